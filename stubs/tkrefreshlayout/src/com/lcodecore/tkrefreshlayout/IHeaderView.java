// Stand-in for com.lcodecore.tkrefreshlayout's IHeaderView: the header a TwinklingRefreshLayout
// shows above its list while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** The list is being pulled down, not yet far enough to refresh on release. */
    void onPullingDown();

    /** The list is pulled far enough: letting go now refreshes. */
    void onPullReleasing();

    /** Refreshing has started. */
    void startAnim();

    /** Back to idle; the header is hidden after this. */
    void reset();
}
