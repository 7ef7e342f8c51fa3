/*
 * Keeps a paged list of the seller's orders, filtered by state, as OrderItemViewModel rows bound
 * to item_order. refreshData resets to page 1, and loadMore moves to the next page. getData clears
 * the list only for page 1 results and otherwise appends. refreshFinish and loadMoreFinish are
 * toggled to tell the list to stop its indicators. The send, cancel, agree and refush methods
 * record the row that asked and toggle that dialog's flag. The row itself then makes the request.
 */
package com.landemex.ecmallbusiness.order;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.Order;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.http.response.OrderListResponse;
import com.landemex.ecmallbusiness.utils.UserUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderViewModel extends BaseViewModel {
    /**
     * Passed unchanged to the order list request as the filter.
     */
    public Integer state;

    //发货弹窗
    public ObservableBoolean showSendDialog = new ObservableBoolean();
    //取消订单弹窗
    public ObservableBoolean showCancelDialog = new ObservableBoolean();
    //同意退款弹窗
    public ObservableBoolean showAgreeRefundDialog = new ObservableBoolean();
    //拒绝退款弹窗
    public ObservableBoolean showRefushRefundDialog = new ObservableBoolean();

    public OrderViewModel(Application application) {
        super(application);
    }

    /**
     * Each field holds the row that last opened the dialog of the same name. A later click from
     * another row overwrites it.
     */
    public OrderItemViewModel send;
    public OrderItemViewModel cancel;
    public OrderItemViewModel agree;
    public OrderItemViewModel refush;

    //发货
    public void send(OrderItemViewModel viewModel) {
        send = viewModel;
        // Toggling always changes the value, so observers are notified on every click even if the
        // flag was left true before.
        showSendDialog.set(!showSendDialog.get());
    }

    //取消订单
    public void cancel(OrderItemViewModel viewModel) {
        cancel = viewModel;
        showCancelDialog.set(!showCancelDialog.get());
    }

    //同意退款
    public void agree(OrderItemViewModel viewModel) {
        agree = viewModel;
        showAgreeRefundDialog.set(!showAgreeRefundDialog.get());
    }

    //拒绝退款
    public void refush(OrderItemViewModel viewModel) {
        refush = viewModel;
        showRefushRefundDialog.set(!showRefushRefundDialog.get());
    }
    public ObservableList<OrderItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * BR.viewModel is the binding variable that item_order gets for each row.
     */
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Every row uses the same layout and variable, so position and item are ignored.
        itemBinding.set(BR.viewModel, R.layout.item_order);
    });

    //返回按键
    public BindingCommand onBackClickCommand = new BindingCommand(() -> finish());

    //请求的条数
    private final int PAGE_SIZE = 10;
    //当前所在页
    private int page = 1;
    //总条数
    public int count = 0;

    //刷新完成
    public ObservableBoolean refreshFinish = new ObservableBoolean();
    //加载更多完成
    public ObservableBoolean loadMoreFinish = new ObservableBoolean();

    /**
     * Bound to the list's pull-up and pull-down gestures.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore());
    public BindingCommand onRefreshCommand = new BindingCommand(() -> refreshData());

    /**
     * Returns without a request and without toggling any flag when no user is logged in.
     */
    private void getData() {
        User user = UserUtils.getUser();
        if (user == null) {
            return;
        }
        // The answer is placed by the page it was asked for: a refresh may reset page meanwhile.
        int requestPage = page;
        RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class)
                .orderList(user.getId(), state, requestPage, PAGE_SIZE), value -> {
                    OrderListResponse response = value.getData();
                    // The server's total across all pages. loadMore compares it with the rows
                    // already held.
                    count = response.getCount();
                    // Page 1 answers replace the list, and later pages are appended after the rows
                    // already shown.
                    if (requestPage == 1) {
                        observableList.clear();
                        setupData(response);
                        refreshFinish.set(!refreshFinish.get());
                    } else {
                        setupData(response);
                        loadMoreFinish.set(!loadMoreFinish.get());
                    }
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                    if (requestPage == 1) {
                        refreshFinish.set(!refreshFinish.get());
                    } else {
                        // The failed page is asked for again on the next load more.
                        page = requestPage - 1;
                        loadMoreFinish.set(!loadMoreFinish.get());
                    }
                });
    }

    /**
     * Each order becomes a new row, whose constructor computes its display strings immediately.
     */
    private void setupData(OrderListResponse response) {
        for (Order order : response.getOrders()) {
            observableList.add(new OrderItemViewModel(this, order));
        }
    }

    public void loadMore() {
        // For example, with count 25 and 20 rows held, page 2 becomes 3 and the next 10 are asked
        // for. With 25 of 25 rows held, or a count of 0, no request is made.
        if (count == 0 || observableList.size() >= count) {
            // Nothing is asked for, so the load-more indicator is stopped here.
            loadMoreFinish.set(!loadMoreFinish.get());
            return;
        }
        // The page is advanced before the request and rolled back if it fails.
        ++page;
        getData();
    }

    public void refreshData() {
        // Page 1 makes the answer clear the list and toggle refreshFinish instead of
        // loadMoreFinish.
        page = 1;
        getData();
    }
}
