// Stand-in for me.goldze.mvvmhabit's BaseActivity: an AppCompatActivity that sets a data-binding
// layout, makes the view model named by its second type argument, binds it, and carries out what
// the view model asks (open an activity, finish, progress dialog).
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.utils.Utils;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    private MaterialDialog dialog;

    private final BaseViewModel.Host host = new BaseViewModel.Host() {
        @Override
        public void startActivity(Class<?> clz, Bundle bundle) {
            Intent intent = new Intent(BaseActivity.this, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            BaseActivity.this.startActivity(intent);
        }

        @Override
        public void finish() {
            BaseActivity.this.finish();
        }

        @Override
        public void showDialog(String title) {
            dismissProgress();
            dialog = new MaterialDialog.Builder(BaseActivity.this)
                    .content(title)
                    .progress(true, 0)
                    .show();
        }

        @Override
        public void dismissDialog() {
            dismissProgress();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.init(getApplication());
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        viewModel.setHost(host);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        if (viewModel != null) {
            viewModel.setHost(null);
        }
        super.onDestroy();
    }

    /** Layout id of the screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** Binding variable id that receives the view model. */
    public abstract int initVariableId();

    /** Reads the intent; runs before the layout is set. */
    public void initParam() {
    }

    /** Runs once the binding and view model are in place. */
    public void initData() {
    }

    /** Runs after initData, for watching the view model. */
    public void initViewObservable() {
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) type.getActualTypeArguments()[1];
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
