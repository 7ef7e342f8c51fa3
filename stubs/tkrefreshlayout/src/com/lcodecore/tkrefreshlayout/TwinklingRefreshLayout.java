// Stand-in for com.lcodecore.tkrefreshlayout's TwinklingRefreshLayout: a FrameLayout around a
// RecyclerView (and any other children, e.g. an empty view). Pulling down while the list is at its
// top refreshes, scrolling the list to its end loads more; a header is shown at the top while
// pulling and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TwinklingRefreshLayout extends FrameLayout {
    private IHeaderView headerView;
    private RefreshListenerAdapter listener;
    private RecyclerView recyclerView;

    private boolean refreshing;
    private boolean loadingMore;
    // Off until the app enables it (it does after every refresh), so an empty list cannot ask for more.
    private boolean enableLoadmore;

    private final int touchSlop;
    // How far the list must be pulled for a release to refresh.
    private final float refreshDistance;
    private float downY;
    private boolean pulling;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 80 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        // Reaching the end starts a load here, while the library waits for a
                        // pull-up past the end unless auto load is set.
                        if (enableLoadmore && !loadingMore && !refreshing && !rv.canScrollVertically(1)) {
                            loadingMore = true;
                            if (listener != null) {
                                listener.onLoadMore(TwinklingRefreshLayout.this);
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        View view = header.getView();
        // Added last so it is drawn over the list, at the top of the layout.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (refreshing) {
            header.startAnim();
            view.setVisibility(VISIBLE);
        } else {
            hideHeader();
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Shows the header and calls onRefresh; the call is posted, so a listener bound later still gets it. */
    public void startRefresh() {
        refreshing = true;
        if (headerView != null) {
            headerView.startAnim();
            headerView.getView().setVisibility(VISIBLE);
        }
        post(() -> {
            if (listener != null) {
                listener.onRefresh(TwinklingRefreshLayout.this);
            }
        });
    }

    public void finishRefreshing() {
        refreshing = false;
        hideHeader();
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    private void hideHeader() {
        if (headerView != null) {
            headerView.reset();
            headerView.getView().setVisibility(GONE);
        }
    }

    private boolean listAtTop() {
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    /** Dragged down past the slop while idle with the list at its top. */
    private boolean pullStarted(MotionEvent ev) {
        return !refreshing && ev.getY() - downY > touchSlop && listAtTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullStarted(ev)) {
                    pulling = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch (e.g. the empty view): keep it to see a pull.
                downY = ev.getY();
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && pullStarted(ev)) {
                    pulling = true;
                }
                if (pulling && headerView != null) {
                    headerView.getView().setVisibility(VISIBLE);
                    if (ev.getY() - downY >= refreshDistance) {
                        headerView.onPullReleasing();
                    } else {
                        headerView.onPullingDown();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY >= refreshDistance) {
                        startRefresh();
                    } else {
                        hideHeader();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
