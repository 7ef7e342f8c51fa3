/*
 * Shows one order, identified by the "orderId" extra, and wires its action signals to dialogs.
 * initData hands the id to the view model before calling getData. A copy button puts the order's
 * mail number on the clipboard once the order has loaded. Four observable signals open the same
 * agree, refuse, ship and cancel dialogs as the order list, but here each confirmation calls the
 * matching method on this view model for the single order.
 */
package com.landemex.ecmallbusiness.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityOrderDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    int orderId;

    @Override
    public void initParam() {
        // Defaults to -1 when the extra is absent; the value is passed to the view model
        // unchanged.
        orderId = getIntent().getIntExtra("orderId", -1);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.toolBarDark)
                .titleBar(binding.toolbar)//指定标题栏
                .init();
        // The id is assigned before getData() is called, so that call already has it available.
        viewModel.orderId = orderId;
        viewModel.getData();

        binding.copyText.setOnClickListener((v) -> {
            // Taps are ignored until the order has loaded, so getMailNum is never called on a null
            // order.
            if (viewModel.order.get() == null) return;
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "mailNum" is only the clip's label; the copied text is the order's mail number.
            ClipData clipData = ClipData.newPlainText("mailNum", viewModel.order.get().getMailNum());
            // getSystemService may return null, so the toast appears only when the clip was
            // actually set.
            if (cmb != null) {
                cmb.setPrimaryClip(clipData);
                ToastUtils.showShort("复制成功");
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.showAgreeRefundDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderDetailActivity.this)
                        .title("请确认")
                        .content("您确定要同意退款吗？")
                        .positiveText("同意退款")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.gray))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the positive button triggers this; cancelling just closes
                                // the dialog.
                                viewModel.agreeOrder();
                            }
                        })
                        .show();
            }
        });
        viewModel.showRefushRefundDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The builder calls come in a different order than on the list screen, but the
                // result is the same dialog. The reason must be non-empty, and onInput fires on
                // the refuse button.
                new MaterialDialog.Builder(OrderDetailActivity.this)
                        .title("请填写拒绝理由")
                        .positiveText("拒绝退款")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.gray))
                        .input("拒绝理由", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                viewModel.refushOrder(input.toString());
                            }
                        })
                        .show();
            }
        });
        viewModel.showSendDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderDetailActivity.this)
                        .title("请填写运单号")
                        .input("请输入运单号码", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // The typed waybill number is sent, with the second argument fixed
                                // as an empty string.
                                viewModel.sendOrder(input.toString(), "");
                            }
                        })
                        .positiveText("确认发货")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.gray))
                        .show();
            }
        });
        viewModel.showCancelDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderDetailActivity.this)
                        .title("请填写取消理由")
                        .input("请填写取消理由", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // The typed reason is required; the "close" button dismisses the
                                // dialog without cancelling the order.
                                viewModel.cancelOrder(input.toString());
                            }
                        })
                        .positiveText("确认取消")
                        .negativeText("关闭")
                        .negativeColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.gray))
                        .show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
