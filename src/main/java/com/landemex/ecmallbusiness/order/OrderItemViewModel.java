/*
 * Builds one row of the order list from a single Order. The constructor computes plain strings
 * once through setupData, so the row does not update in place, and a reload builds new rows. The
 * red and white button commands hand this row to the parent OrderViewModel, which stores it and
 * toggles the matching dialog flag. The dialog's result then comes back through this row's
 * cancelOrder, sendOrder, agreeOrder or refushOrder. Each success calls the parent's refreshData,
 * which rebuilds the list from page 1. When neither action applies, the white button and the row
 * click open the detail screen.
 */
package com.landemex.ecmallbusiness.order;

import android.os.Bundle;

import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.Order;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.http.response.BaseResponse;
import com.landemex.ecmallbusiness.utils.UserUtils;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderItemViewModel extends ItemViewModel<OrderViewModel> {
    //region binding
    //订单号
    public String orderNumber;
    //订单状态
    public String status;
    //是否显示白色按钮
    public boolean isShowWhiteBtn;
    //是否显示红色按钮
    public boolean isShowRedBtn;
    //白色按钮文字
    public String whiteBtnText;
    //红色按钮文字
    public String redBtnText;

    public Order.OrderDetail orderDetail;
    //商品价格
    public String price;
    //单件商品价格
    public String singlePrice;
    //实付
    public String payPrice;
    //合计件数
    public String number;
    //endregion

    public Order order;
    /**
     * Read once from UserUtils at construction. The request methods fetch the user again when they
     * run.
     */
    public User user;

    public OrderItemViewModel(OrderViewModel viewModel, Order order) {
        super(viewModel);
        this.order = order;

        this.user = UserUtils.getUser();
        setupData();
    }

    /**
     * Same status mapping as the detail screen, except that refund flag 4 reads 退款取消. Values
     * outside the known ranges give an empty status.
     */
    private void setupData() {
        int orderState = 0;
        int refundState = 0;

        //设置订单号
        orderNumber = "订单编号：" + this.order.getOrderNum();

        refundState = order.getRefundFlag();
        orderState = order.getState();
        //设置订单状态
        if (refundState != 0) {
            status = refundState == 1 ? "退款申请" : refundState == 2 ? "已同意退款" : refundState == 3 ? "已拒绝退款" : refundState == 4 ? "退款取消" : "";
        } else {
            status = orderState == 1 ? "待发货" : orderState == 2 ? "待收货" : orderState == 3 ? "已完成" : orderState == 4 ? "已取消" : "";
        }
        //设置按钮
        isShowWhiteBtn = orderState != 3 || refundState == 1;
        // The white button shows for every state except 3 (there only beside 同意 for a refund
        // request), even when the red one is hidden; its text then falls back to viewing details.
        isShowRedBtn = (orderState == 1 && refundState == 0) || refundState == 1;
        // For example, state 2 with no refund gives "查看详情". State 3 with no refund also gets this
        // text but keeps the button hidden.
        whiteBtnText = (refundState == 0 && orderState == 1) ? "取消订单" : refundState == 1 ? "拒绝" : "查看详情";
        redBtnText = refundState == 0 && orderState == 1 ? "发货" : refundState == 1 ? "同意" : "";

        List<Order.OrderDetail> orderDetails = order.getOrderDetails();
        if (orderDetails != null && !orderDetails.isEmpty()) {
            // Only the first detail line is used. With no details, the price and count fields stay
            // null.
            orderDetail = orderDetails.get(0);
            //设置价格
            price = "￥" + new DecimalFormat("0.00").format(orderDetail.getPrice());
            //设置单件支付
            singlePrice = "￥" + new DecimalFormat("0.00").format(orderDetail.getSinglePayPrice());
            //设置支付金额
            payPrice = "￥" + new DecimalFormat("0.00").format(orderDetail.getPayPrice());
            //设置合计数量
            number = "共" + orderDetail.getNumber() + "件商品  实付";
        }
    }

    /**
     * Passes the order id under the "orderId" key and opens the detail screen through the parent's
     * startActivity.
     */
    private void gotoDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", order.getId());
        viewModel.startActivity(OrderDetailActivity.class, bundle);
    }

    /**
     * Reloads the parent list from page 1 instead of patching this row, because this row's strings
     * are fixed at construction.
     */
    private void refresh(BaseResponse response) {
        ToastUtils.showShort(response.getMessage());
        viewModel.refreshData();
    }

    //红色按钮点击
    public BindingCommand onRedClickCommand = new BindingCommand(() -> {
        // State is read from the order at click time, and the branches match the button texts
        // chosen in setupData.
        int orderState = order.getState();
        int refundState = order.getRefundFlag();


        //发货
        if (refundState == 0 && orderState == 1) {
            // The parent keeps this row in its send field and opens the ship dialog. The ship
            // request itself is made later through sendOrder.
            viewModel.send(this);
        } else if (refundState == 1) {
            //同意退款
            viewModel.agree(this);
        }
    });
    //白色按钮点击
    public BindingCommand onWhiteClickCommand = new BindingCommand(() -> {
        int orderState = order.getState();
        int refundState = order.getRefundFlag();
        //显示取消订单或者拒绝退款，否则查看详情
        if (refundState == 0 && orderState == 1) {
            viewModel.cancel(this);
        } else if (refundState == 1) {
            //拒绝退款
            viewModel.refush(this);
        }else{
            // Covers every case without a cancel or refund action. This includes pending receipt,
            // cancelled orders and closed refunds.
            gotoDetail();
        }
    });
    //查看订单详情
    public BindingCommand onOrderDetailClickCommand = new BindingCommand(() -> gotoDetail());

    //取消订单的网络请求
    public void cancelOrder(String reason) {
        // Returns silently if no user is logged in. The same guard is used by sendOrder and
        // refund.
        User user = UserUtils.getUser();
        if (user == null || order == null) {
            return;
        }
        RetrofitUtils.sendRequest(RetrofitClient.getInstance()
                .create(Api.class)
                .orderCancel(order.getId(), user.getId(), reason), response -> refresh(response),
                e -> ToastUtils.showShort(e.getMessage()));
    }

    //发货
    public void sendOrder(String mailNum, String mailCompany) {
        User user = UserUtils.getUser();
        if (user == null || order == null) {
            return;
        }
        RetrofitUtils.sendRequest(RetrofitClient.getInstance()
                .create(Api.class)
                .orderSend(order.getId(), user.getId(), mailNum, mailCompany), response -> refresh(response),
                e -> ToastUtils.showShort(e.getMessage()));
    }

    //同意
    public void agreeOrder() {
        // Type 0 means agree and 1 means reject, as in the detail screen.
        refund(0,null);
    }

    public void refushOrder(String reason) {
        refund(1,reason);
    }

    //退款
    private void refund(int type,String reason) {
        User user = UserUtils.getUser();
        if (user == null || order == null) {
            return;
        }
        RetrofitUtils.sendRequest(RetrofitClient.getInstance()
                .create(Api.class)
                .setRefund(order.getId(), user.getId(), type,reason), response -> refresh(response),
                e -> ToastUtils.showShort(e.getMessage()));
    }
}
