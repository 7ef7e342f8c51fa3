/*
 * Supplies TwinklingRefreshLayout with a padded, centred text header that the layout's callbacks
 * relabel as the user pulls, releases and waits for the refresh; reset restores the starting
 * label.
 */
package com.landemex.ecmallbusiness.viewadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.landemex.ecmallbusiness.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * 下拉刷新的头部：一行文字，随下拉、释放、刷新变化。
 */
public class MyRefreshView extends AppCompatTextView implements IHeaderView {

    public MyRefreshView(Context context) {
        super(context);
        // Converts 12 dp to pixels and truncates: a density of 1.5 gives 18 px and a density of 3
        // gives 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        // The header is this text view itself; no wrapper layout is created.
        return this;
    }

    @Override
    public void onPullingDown() {
        setText("下拉刷新");
    }

    @Override
    public void onPullReleasing() {
        setText("释放刷新");
    }

    @Override
    public void startAnim() {
        setText("正在刷新...");
    }

    @Override
    public void reset() {
        setText("下拉刷新");
    }
}
