// Stand-in for com.lcodecore.tkrefreshlayout's RefreshListenerAdapter: what a
// TwinklingRefreshLayout calls when it refreshes or loads more.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
