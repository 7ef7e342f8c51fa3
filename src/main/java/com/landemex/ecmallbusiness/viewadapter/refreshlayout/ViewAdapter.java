/*
 * Wires a TwinklingRefreshLayout's pull-down refresh and pull-up load-more gestures to two
 * BindingCommands through one listener.
 */
package com.landemex.ecmallbusiness.viewadapter.refreshlayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 刷新布局的绑定：下拉刷新和上拉加载分别执行对应的命令。
 */
public class ViewAdapter {

    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // Extends the adapter so that only these two callbacks are overridden and the rest keep
        // the adapter's defaults.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Either command may be null, in which case that gesture runs nothing.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
