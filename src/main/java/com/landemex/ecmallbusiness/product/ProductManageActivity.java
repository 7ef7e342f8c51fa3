/*
 * Hosts the paged goods list, while all data work stays in ProductManageViewModel. It sets a
 * custom refresh header and starts a refresh at once. It listens to the view model's two finish
 * flags, ends the matching spinner, and enables load-more only while fewer rows are shown than the
 * server's total count.
 */
package com.landemex.ecmallbusiness.product;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityProductManageBinding;
import com.landemex.ecmallbusiness.viewadapter.MyRefreshView;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ProductManageActivity extends BaseActivity<ActivityProductManageBinding, ProductManageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.toolBarDark)
                .titleBar(binding.toolbar)
                .init();
        binding.twinklingRefreshLayout.setHeaderView(new MyRefreshView(this));
        // Starts the first load as a pull-to-refresh so the header animates. The header stops only
        // when the view model flips refreshFinish, because finishRefreshing is called only from
        // that callback.
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        // The flag's value carries no meaning. The view model toggles it so every completion
        // produces a change, and this callback reacts only to the change.
        viewModel.refreshFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
                // Same rule as the view model's loadMore. Example: count 25 with 10 rows enables
                // load-more, while 25 of 25 rows, or a count of 0, disables it.
                binding.twinklingRefreshLayout.setEnableLoadmore(viewModel.count != 0 && viewModel.observableList.size() < viewModel.count);
            }
        });

        viewModel.loadMoreFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
                binding.twinklingRefreshLayout.setEnableLoadmore(viewModel.count != 0 && viewModel.observableList.size() < viewModel.count);
            }
        });
    }
}
