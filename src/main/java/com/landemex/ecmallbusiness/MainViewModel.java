/*
 * Backs the main screen. It fills name and phone from the stored user once, when constructed. It
 * also exposes click commands that open the order, product-management and settings screens. Each
 * order command passes a fixed tab index through startOrder, which wraps the index in a Bundle
 * under the key "position".
 */
package com.landemex.ecmallbusiness;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.order.OrderActivity;
import com.landemex.ecmallbusiness.product.ProductManageActivity;
import com.landemex.ecmallbusiness.setting.SettingActivity;
import com.landemex.ecmallbusiness.utils.UserUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public MainViewModel(@NonNull Application application) {
        super(application);

        // When no user is stored, both fields keep their initial empty strings, so the bound text
        // views show nothing rather than null.
        User user = UserUtils.getUser();
        if (user != null) {
            name.set(user.getName());
            phone.set(user.getPhone());
        }
    }

    //全部订单
    public BindingCommand onAllOrderClickCommand = new BindingCommand(() -> startOrder(0));

    //待发货
    public BindingCommand onWaitSendClickCommand = new BindingCommand(() -> startOrder(1));

    //待收货
    public BindingCommand onWaitReceiveClickCommand = new BindingCommand(() -> startOrder(2));

    //已完成
    public BindingCommand onFinishClickCommand = new BindingCommand(() -> startOrder(3));

    //退款/售后
    public BindingCommand onRefundClickCommand = new BindingCommand(() -> startOrder(4));

    //商品管理
    public BindingCommand onProductClickCommand = new BindingCommand(() -> startActivity(ProductManageActivity.class));

    //设置
    public BindingCommand onSettingClickCommand = new BindingCommand(() -> startActivity(SettingActivity.class));

    //position 对应 OrderActivity 的标签页
    private void startOrder(int position) {
        // For example, onWaitSendClickCommand calls startOrder(1), so the order screen receives
        // position 1; the receiving activity must read the same "position" key.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        startActivity(OrderActivity.class, bundle);
    }
}
