/*
 * Loads the current user's goods page by page, ten at a time, into an observable list of row view
 * models bound to item_product. A refresh resets to page 1 and replaces the list, while load-more
 * bumps the page and appends. count holds the server total and decides whether more pages exist.
 * Completion is signalled to the activity by toggling refreshFinish or loadMoreFinish, chosen by
 * the page the request was sent for.
 */
package com.landemex.ecmallbusiness.product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.Goods;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.http.response.GoodsListResponse;
import com.landemex.ecmallbusiness.utils.UserUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductManageViewModel extends BaseViewModel {
    //页面数据监听
    public ObservableList<ProductManageItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every row uses the same layout and binds its item view model to the viewModel variable.
     */
    public ItemBinding<ProductManageItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_product));

    public Integer state;

    //返回按钮的点击事件
    public BindingCommand onBackClickCommand = new BindingCommand(() -> {
        finish();
    });

    public ProductManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;

    /**
     * Server total from the last successful response. It is 0 before the first load, and that
     * value also disables load-more.
     */
    public int count = 0;

    //刷新完成
    public ObservableBoolean refreshFinish = new ObservableBoolean();

    //加载完成
    public ObservableBoolean loadMoreFinish = new ObservableBoolean();

    //上拉加载事件
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });

    //下拉刷新事件
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refreshData();
    });

    //刷新数据
    public void refreshData() {
        page = 1;
        getData();
    }

    //数据请求
    private void getData() {
        User user = UserUtils.getUser();
        //按请求时的页码处理结果，请求期间刷新会重置page
        int requestPage = page;
        // Without a stored user nothing is requested and neither finish flag is toggled.
        if (user != null)
            RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class)
                            .goodsList(user.getId(), requestPage, PAGE_SIZE),
                    response -> {
                        GoodsListResponse goodsListResponse = response.getData();
                        // Updated on every page, so a changed server total takes effect at the
                        // next load-more check.
                        count = goodsListResponse.getCount();
                        if (requestPage == 1) {
                            // The list is cleared only once the response arrives, so old rows stay
                            // visible while the refresh runs.
                            observableList.clear();
                            setupData(goodsListResponse);
                            // Toggling rather than setting true makes every call a change, and
                            // ObservableBoolean notifies only when the value differs.
                            refreshFinish.set(!refreshFinish.get());
                        } else {
                            setupData(goodsListResponse);
                            loadMoreFinish.set(!loadMoreFinish.get());
                        }
                    },
                    error -> {
                        ToastUtils.showShort(error.getMessage());
                        if (requestPage == 1) {
                            refreshFinish.set(!refreshFinish.get());
                        } else {
                            //失败的页在下次加载更多时重新请求
                            page = requestPage - 1;
                            loadMoreFinish.set(!loadMoreFinish.get());
                        }
                    });
    }

    //初始化数据
    private void setupData(GoodsListResponse goodsListResponse) {
        // Rows are appended in the order the server returns them.
        for (Goods goods : goodsListResponse.getGoods()) {
            observableList.add(new ProductManageItemViewModel(this,goods));
        }
    }

    //加载更多
    public void loadMore() {
        // Example: count 23 with 20 rows moves page from 2 to 3 and requests rows 21 to 30. With
        // 23 rows the else branch runs instead.
        if (count != 0 && observableList.size() < count) {
            page++;
            getData();
        } else {
            //没有更多可加载，结束加载更多
            loadMoreFinish.set(!loadMoreFinish.get());
        }
    }
}
