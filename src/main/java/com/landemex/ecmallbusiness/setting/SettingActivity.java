/*
 * Turns settings view-model events into actions that need the Activity: showing a logout
 * confirmation and opening the phone dialer. The dialog is built once in initData and shown again
 * each time the dialogShow flag changes. Confirming it deletes the stored user, starts
 * LoginActivity in a fresh task and closes this page.
 */
package com.landemex.ecmallbusiness.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivitySettingBinding;
import com.landemex.ecmallbusiness.login.LoginActivity;
import com.landemex.ecmallbusiness.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    private MaterialDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
        // The observer only calls show on this field, so it must be built before the view model
        // can flip dialogShow.
        dialog = new MaterialDialog.Builder(this)
                .title("退出登录")
                .content("确定要退出登录吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        //1.清除用户数据
                        UserUtils.deleteUser();
                        //2.跳转登录页面
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // NEW_TASK combined with CLEAR_TASK removes every activity in the current
                        // task, so pressing back on the login page cannot return to logged-in
                        // screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .build();
    }

    @Override
    public void initViewObservable() {
        viewModel.dialogShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value is ignored; any toggle shows the dialog again.
                dialog.show();
            }
        });

        viewModel.telPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tel();
            }
        });
    }

    //拨打电话
    private void tel(){
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. The number is read from the phoneNumber view's text at the moment of the
        // tap.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phoneNumber.getText().toString()));
        startActivity(intent);
    }
}
