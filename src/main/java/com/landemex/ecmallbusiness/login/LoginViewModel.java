/*
 * Backs the login screen: two data-bound fields hold the typed account and password, and three
 * commands react to clicks. The login command checks both fields, shows a progress dialog, and
 * sends the account plus the password passed through EncryptUtils.md5Decode32 via
 * RetrofitUtils.sendRequest. On success it stores the merchant from the response, opens
 * MainActivity and finishes; on error it toasts the throwable's message, and the dialog is
 * dismissed on both paths.
 */
package com.landemex.ecmallbusiness.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.landemex.ecmallbusiness.MainActivity;
import com.landemex.ecmallbusiness.http.EncryptUtils;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.response.BaseResponse;
import com.landemex.ecmallbusiness.http.response.LoginResponse;
import com.landemex.ecmallbusiness.setting.TextActivity;
import com.landemex.ecmallbusiness.utils.UserUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public BindingCommand onClearPswClickCommand = new BindingCommand<String>(() -> {
        password.set("");
    });

    public BindingCommand onTextClickCommand = new BindingCommand<>(() -> startActivity(TextActivity.class));

    public BindingCommand onLoginClickCommand = new BindingCommand(() -> {
        // Each empty check toasts a prompt and returns before the dialog opens, so no request is
        // sent with a blank account or password.
        if (StringUtils.isEmpty(account.get())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (StringUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        //登录请求
        showDialog("正在登陆");
        RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class).login(account.get(), EncryptUtils.md5Decode32(password.get())), (BaseResponse<LoginResponse> response) -> {
                    // The merchant is saved before MainActivity starts, so it is already set when
                    // that screen opens.
                    UserUtils.setUser(response.getData().getMerchant());
                    startActivity(MainActivity.class);
                    finish();
                    dismissDialog();
                },
                throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    dismissDialog();
                });


    });
}
