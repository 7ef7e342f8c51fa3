/*
 * Shows a single order to the seller and runs the seller's actions on it. getData fetches the
 * order by orderId, stores it in order and calls setupView, which turns the order's refund flag
 * and state into the label, hint, button, price and time strings that the layout binds to. A
 * non-zero refund flag always outranks the order state. The red and white button commands only
 * toggle dialog flags. cancelOrder, sendOrder, agreeOrder and refushOrder send the request, and
 * each success goes through refresh, which reloads the order so every string is rebuilt. orderId
 * must be set before getData is called.
 */
package com.landemex.ecmallbusiness.order;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.Order;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.http.response.BaseResponse;
import com.landemex.ecmallbusiness.utils.UserUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Used for every timestamp written into timeInfo, with the pattern giving for example
     * "2023-01-05 14:30:00".
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Stays -1 until the caller assigns it, and getData sends whatever value it holds.
     */
    public int orderId = -1;

    /**
     * Reassigned from UserUtils on each getData. The request methods below read UserUtils again
     * for themselves.
     */
    public User user;

    //返回按键
    public BindingCommand onBackClickCommand = new BindingCommand(() -> finish());

    //订单对象
    public ObservableField<Order> order = new ObservableField<>();
    //订单号
    public ObservableField<String> orderNumber = new ObservableField<>();
    //订单状态
    public ObservableField<String> status = new ObservableField<>();
    //提示信息
    public ObservableField<String> statusInfomation = new ObservableField<>();

    //订单详情对象
    public ObservableField<Order.OrderDetail> orderDetail = new ObservableField<>();
    //商品价格
    public ObservableField<String> price = new ObservableField<>();
    //单件商品价格
    public ObservableField<String> singlePrice = new ObservableField<>();
    //实付
    public ObservableField<String> payPrice = new ObservableField<>();
    //运费
    public ObservableField<String> mailPrice = new ObservableField<>();
    //合计
    public ObservableField<String> allPrice = new ObservableField<>();

    //是否显示白色按钮
    public ObservableBoolean isShowWhiteBtn = new ObservableBoolean(false);
    //是否显示红色按钮
    public ObservableBoolean isShowRedBtn = new ObservableBoolean(false);
    //白色按钮文字
    public ObservableField<String> whiteBtnText = new ObservableField<>();
    //红色按钮文字
    public ObservableField<String> redBtnText = new ObservableField<>();
    //时间信息
    public ObservableField<String> timeInfo = new ObservableField<>();
    //运单号
    public ObservableField<String> mailSn = new ObservableField<>();

    //发货弹窗
    public ObservableBoolean showSendDialog = new ObservableBoolean();
    //取消订单弹窗
    public ObservableBoolean showCancelDialog = new ObservableBoolean();
    //同意退款弹窗
    public ObservableBoolean showAgreeRefundDialog = new ObservableBoolean();
    //拒绝退款弹窗
    public ObservableBoolean showRefushRefundDialog = new ObservableBoolean();

    //红色按钮点击
    public BindingCommand onRedClickCommand = new BindingCommand(() -> {
        // The order must already have been loaded by getData, because getState is called on it
        // directly.
        Order order = this.order.get();
        int orderState = order.getState();
        int refundState = order.getRefundFlag();
        // Uses the same conditions as the button texts in setupView. Pending shipment with no
        // refund opens the send dialog, and any refund request opens the agree dialog. Every other
        // combination does nothing, and in those cases the buttons are hidden anyway.
        if (refundState == 0 && orderState == 1) {
            //发货
            showSendDialog.set(!showSendDialog.get());
        } else if (refundState == 1) {
            //同意退款
            showAgreeRefundDialog.set(!showAgreeRefundDialog.get());
        }
    });
    //白色按钮点击
    public BindingCommand onWhiteClickCommand = new BindingCommand(() -> {
        // Mirrors the red button: this one opens the cancel or reject dialog for the same two
        // cases.
        Order order = this.order.get();
        int refundState = order.getRefundFlag();
        int orderState = order.getState();
        if (refundState == 0 && orderState == 1) {
            //取消订单
            showCancelDialog.set(!showCancelDialog.get());
        } else if (refundState == 1) {
            //拒绝退款
            showRefushRefundDialog.set(!showRefushRefundDialog.get());
        }
    });

    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Runs both on first load and after every successful action, through refresh. Either way the
     * whole order is replaced and setupView recomputes everything from it.
     */
    public void getData() {
        user = UserUtils.getUser();
        RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class)
                .orderDetail(orderId), response -> {
                    // The order sits inside the response's data object. It is stored first because
                    // setupView reads it back from this.order.
                    order.set(response.getData().getOrder());
                    setupView();
                }, e -> ToastUtils.showShort(e.getMessage()));
    }

    private void setupView() {
        Order order = this.order.get();

        int orderState = 0;
        int refundState = 0;
        // The boxed shipping fee may be null. Treating null as 0 lets the total below still be
        // added, for example null fee and pay 50 gives "￥50.00".
        Double mailPrice = order.getMailPrice();
        if (mailPrice == null) {
            mailPrice = 0D;
        }
        //设置订单号
        orderNumber.set("订单编号：" + order.getOrderNum());

        // When the refund flag is not 0 it decides the label. For example, refund flag 2 with
        // state 1 shows 已同意退款 rather than 待发货.
        refundState = order.getRefundFlag();
        orderState = order.getState();
        //设置订单状态
        if (refundState != 0) {
            // A refund flag outside 1 to 4 leaves the status empty.
            status.set(refundState == 1 ? "退款申请" : refundState == 2 ? "已同意退款" : refundState == 3 ? "已拒绝退款" : refundState == 4 ? "退款已关闭" : "");
        } else {
            status.set(orderState == 1 ? "待发货" : orderState == 2 ? "待收货" : orderState == 3 ? "已完成" : orderState == 4 ? "已取消" : "");
        }

        //设置提示信息
        if (refundState != 0) {
            statusInfomation.set(refundState == 1 ? "买家发起了退款申请" : refundState == 2 ? "款项将按原路返回" : refundState == 3 ? "您已拒绝了买家的退款申请" : refundState == 4 ? "买家已取消退款申请" : "");
        } else {
            // Only a cancelled order (state 4) adds extra data, the buyer-facing cancel reason.
            // That reason is appended as whatever getCancelReason returns.
            statusInfomation.set(orderState == 1 ? "订单已提交，等待卖家发货" : orderState == 2 ? "您已发货，请等待买家收货" : orderState == 3 ? "订单已完成" : orderState == 4 ? "您填写的取消原因：" + order.getCancelReason() : "");
        }

        //设置按钮
        isShowWhiteBtn.set((orderState == 1 && refundState == 0) || refundState == 1);
        // Both buttons share one visibility rule, so they appear and hide together.
        isShowRedBtn.set((orderState == 1 && refundState == 0) || refundState == 1);
        //白色按钮
        whiteBtnText.set(refundState == 0 && orderState == 1 ? "取消订单" : refundState == 1 ? "拒绝" : "");
        //红色按钮
        redBtnText.set(refundState == 0 && orderState == 1 ? "发货" : refundState == 1 ? "同意" : "");

        // Only the first detail line of the order is shown. If the list is null or empty, the
        // price fields keep whatever values they held before.
        List<Order.OrderDetail> orderDetails = order.getOrderDetails();
        if (orderDetails != null && !orderDetails.isEmpty()) {
            // DecimalFormat "0.00" always prints two decimals, so 12.5 becomes "12.50".
            orderDetail.set(orderDetails.get(0));
            //设置价格
            price.set("￥" + new DecimalFormat("0.00").format(orderDetail.get().getPrice()));
            //设置单件支付
            singlePrice.set("￥" + new DecimalFormat("0.00").format(orderDetail.get().getSinglePayPrice()));
            //设置支付金额
            payPrice.set("￥" + new DecimalFormat("0.00").format(orderDetail.get().getPayPrice()));
            //设置运费
            this.mailPrice.set("￥" + new DecimalFormat("0.00").format(mailPrice));
            //合计
            allPrice.set("￥" + new DecimalFormat("0.00").format(mailPrice + orderDetail.get().getPayPrice()));
        }

        // Each line ends in "\n", and the last one is cut off by the substring when timeInfo is
        // set. The order number and order time lines are always added, so the text is never empty
        // when it is trimmed.
        StringBuilder text = new StringBuilder();
        text.append("订单编号：").append(order.getOrderNum()).append("\n");
        //时间信息
        text.append("下单时间：").append(simpleDateFormat.format(order.getAddTime())).append("\n");
        //正常状态
        if (refundState == 0) {
            // States 1 and other unknown states add no lines beyond the order time.
            if (orderState == 2) {
                text.append("发货时间：").append(simpleDateFormat.format(order.getSendTime())).append("\n");
            } else if (orderState == 3) {
                text.append("发货时间：").append(simpleDateFormat.format(order.getSendTime())).append("\n");
                text.append("收货时间：").append(simpleDateFormat.format(order.getReciveTime())).append("\n");
            } else if (orderState == 4) {
                text.append("取消时间：").append(simpleDateFormat.format(order.getAddTime())).append("\n");
            }
        } else {
            //退款申请状态显示
            text.append("退款申请：").append(simpleDateFormat.format(order.getRefundTime())).append("\n");
            //处理退款申请时间
            if (refundState == 2) {
                // Refund flags 1 and unknown values show only the refund request time.
                text.append("同意退款：").append(simpleDateFormat.format(order.getAddTime())).append("\n");
            } else if (refundState == 3) {
                text.append("拒绝退款：").append(simpleDateFormat.format(order.getAddTime())).append("\n");
            } else if (refundState == 4) {
                text.append("取消退款：").append(simpleDateFormat.format(order.getAddTime())).append("\n");
            }
        }
        //设置时间
        timeInfo.set(text.toString().substring(0,text.length()-1));
        //设置运单号码
        mailSn.set( "运单号码：" + order.getMailNum());
    }

    /**
     * Shows the server's message, then reloads the order. The new state then re-drives status,
     * buttons and times.
     */
    private void refresh(BaseResponse response) {
        ToastUtils.showShort(response.getMessage());
        getData();
    }

    //取消订单的网络请求
    public void cancelOrder(String reason) {
        // Does nothing if there is no logged-in user or the order has not loaded yet. The same
        // guard is used in sendOrder and refund.
        Order order = this.order.get();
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
        Order order = this.order.get();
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
        // The refund call takes type 0 for agree and 1 for reject. Agreeing sends no reason.
        refund(0,null);
    }

    public void refushOrder(String reason) {
        refund(1,reason);
    }

    //退款
    private void refund(int type,String reason) {
        // Uses the same endpoint for both answers, with type and reason passed through unchanged.
        Order order = this.order.get();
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
