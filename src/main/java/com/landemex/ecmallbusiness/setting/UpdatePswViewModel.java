/*
 * Holds the change-password form state. The phone is prefilled from the stored user, and three
 * password fields bind to the inputs. The confirm command validates them, then sends the phone
 * with the old and new passwords passed through EncryptUtils.md5Decode32. Success toasts and
 * closes the page, and failure toasts the error message and leaves the form open.
 */
package com.landemex.ecmallbusiness.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.landemex.ecmallbusiness.http.EncryptUtils;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.utils.UserUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdatePswViewModel extends BaseViewModel {

    /**
     * Starts as empty strings rather than null, so checkInput's isEmpty checks reject untouched
     * inputs.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> enterPassword = new ObservableField<>("");

    public BindingCommand onEnterClickCommand = new BindingCommand(() -> {
        if (checkInput())
            RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class)
                            .changePassword(phone.get(),
                                    EncryptUtils.md5Decode32(oldPassword.get()),
                                    EncryptUtils.md5Decode32(newPassword.get())),
                    response -> {
                        ToastUtils.showShort("密码修改成功");
                        finish();
                    },
                    error -> ToastUtils.showShort(error.getMessage()));
    });

    public BindingCommand onBackClickCommand = new BindingCommand(() -> {
        finish();
    });

    public UpdatePswViewModel(@NonNull Application application) {
        super(application);

        // With no stored user the phone stays an empty string and is sent that way.
        User user = UserUtils.getUser();
        if (user != null)
            phone.set(user.getPhone());
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. For example, old
     * "a", new "b" and confirm "c" pass the first two checks and fail only on the mismatch.
     */
    private boolean checkInput() {
        //原密码动作
        if (StringUtils.isEmpty(oldPassword.get())) {
            ToastUtils.showShort("请输入原密码");
            return false;
        }

        if (StringUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort("请输入新密码");
            return false;
        }

        // newPassword is known non-empty here, so calling equals on it cannot throw even if
        // enterPassword is null.
        if (!newPassword.get().equals(enterPassword.get())) {
            ToastUtils.showShort("两次输入密码不一致");
            return false;
        }

        return true;
    }
}
