/*
 * Backs the settings screen. The password and document entries start their pages directly. The
 * dial and logout actions need the Activity, so they toggle observable flags that SettingActivity
 * watches.
 */
package com.landemex.ecmallbusiness.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SettingViewModel extends BaseViewModel {

    /**
     * The values are meaningless. Each tap flips the flag so the activity's change callback fires
     * every time, even on repeated taps.
     */
    public ObservableBoolean dialogShow = new ObservableBoolean();
    public ObservableBoolean telPhone = new ObservableBoolean();



    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    //修改密码
    public BindingCommand onUpdatePswClickCommand = new BindingCommand(() -> {
        startActivity(UpdatePswActivity.class);
    });

    //查看文档
    public BindingCommand onTextClickCommand = new BindingCommand(() -> {
        startActivity(TextActivity.class);
    });

    //拨打电话
    public BindingCommand onTelPhoneClickCommand = new BindingCommand(() -> {
        telPhone.set(!telPhone.get());
    });

    //退出登录
    public BindingCommand onLogoutClickCommand = new BindingCommand(() -> {
        dialogShow.set(!dialogShow.get());
    });

    public BindingCommand onBackClickCommand = new BindingCommand(() -> {
        finish();
    });
}
