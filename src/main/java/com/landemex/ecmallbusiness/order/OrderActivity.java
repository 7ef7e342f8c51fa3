/*
 * Lists orders under a row of filter tabs inside a pull-to-refresh layout, and turns view-model
 * signals into confirmation and input dialogs. The starting tab comes from the "position" intent
 * extra. Each tab selection or reselection maps the tab index to viewModel.state and starts a
 * refresh. When the view model reports that a refresh or load-more has finished, the spinner
 * closes and load-more is switched on or off. Four observable signals each open a dialog whose
 * confirmation calls a helper held by the view model (agree, refush, send, cancel), passing any
 * text the user typed.
 */
package com.landemex.ecmallbusiness.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityOrderBinding;
import com.landemex.ecmallbusiness.viewadapter.MyRefreshView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> {
    /**
     * 进入当前界面的位置
     */
    private int position = 0;
    /**
     * initData sets this to true and already starts a refresh, so the first onResume after it only
     * clears the flag; every later resume restarts the refresh to reload the list.
     */
    boolean isFirst;

    @Override
    public void initParam() {
        //获取跳转过来的参数
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            binding.twinklingRefreshLayout.startRefresh();
        } else {
            isFirst = false;
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.toolBarDark)
                .titleBar(binding.toolbar)//指定标题栏
                .init();

        isFirst = true;
        refreshData(position);
        binding.twinklingRefreshLayout.setHeaderView(new MyRefreshView(this));
        //条件的点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refresh(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refresh(tab);
            }

        });
        // Posting defers the scroll until the tab layout has been laid out, so the indicator can
        // be moved to the starting tab with real measured widths.
        binding.tabLayout.post(() -> { // 高度配置完成之后再设置.Bar滚动到指定位置
            binding.tabLayout.setScrollPosition(position, 0F, true);
        });
    }

    /**
     * 条件刷新
     */
    private void refresh(TabLayout.Tab tab) {
        // This local shadows the field, so the stored starting position is left unchanged.
        int position = tab.getPosition();
        KLog.i("position->" + position);
        refreshData(position);

    }

    /**
     * Maps a tab index to the filter state: tab 0 sets null, tab 4 sets -1, and any other index is
     * used as is. For example, tab 2 gives state 2 and tab 4 gives -1. The layout's refresh is
     * then started with that state in place.
     */
    private void refreshData(int i) {
        if (i == 0) {
            viewModel.state = null;
        } else if (i == 4) {
            viewModel.state = -1;
        } else {
            viewModel.state = i;
        }
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        //隐藏上拉刷新或下拉加载视图
        viewModel.refreshFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
                // Load-more stays enabled only while a total count is known and the list holds
                // fewer items. For example, with count 25, 20 loaded items enable it, while 25 of
                // 25, or a count of 0, disable it.
                binding.twinklingRefreshLayout.setEnableLoadmore(viewModel.count != 0 && viewModel.observableList.size() < viewModel.count);//当没有count时，禁止加载更多功能
            }
        });
        viewModel.loadMoreFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The same rule is applied after a page is appended, so loading more stops once
                // the list reaches count.
                binding.twinklingRefreshLayout.finishLoadmore();
                binding.twinklingRefreshLayout.setEnableLoadmore(viewModel.count != 0 && viewModel.observableList.size() < viewModel.count);//当没有count时，禁止加载更多功能
            }
        });
        viewModel.showAgreeRefundDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the positive button calls agreeOrder; the cancel button just closes the
                // dialog.
                new MaterialDialog.Builder(OrderActivity.this)
                        .title("请确认")
                        .content("您确定要同意退款吗？")
                        .positiveText("同意退款")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderActivity.this, R.color.gray))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.agree.agreeOrder();
                            }
                        })
                        .show();
            }
        });
        viewModel.showRefushRefundDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderActivity.this)
                        .title("请填写拒绝理由")
                        .input("拒绝理由", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                viewModel.refush.refushOrder(input.toString());
                            }
                        })
                        .positiveText("拒绝退款")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderActivity.this, R.color.gray))
                        .show();
            }
        });

        viewModel.showSendDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderActivity.this)
                        .title("请填写运单号")
                        .input("请输入运单号码", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // The typed text is the waybill number; the second argument is
                                // fixed at a single space.
                                viewModel.send.sendOrder(input.toString(), " ");
                            }
                        })
                        .positiveText("确认发货")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(OrderActivity.this, R.color.gray))
                        .show();
            }
        });
        viewModel.showCancelDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new MaterialDialog.Builder(OrderActivity.this)
                        .title("请填写取消理由")
                        .input("请填写取消理由", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // The reason must be non-empty; the "close" button dismisses the
                                // dialog without cancelling the order.
                                viewModel.cancel.cancelOrder(input.toString());
                            }
                        })
                        .positiveText("确认取消")
                        .negativeText("关闭")
                        .negativeColor(ContextCompat.getColor(OrderActivity.this, R.color.gray))
                        .show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model to this layout variable.
        return BR.viewModel;
    }
}
