/*
 * Sets a ProperRatingBar's rating to the given integer, unchanged.
 */
package com.landemex.ecmallbusiness.viewadapter.properratingbar;

import io.techery.properratingbar.ProperRatingBar;

/**
 * 评分控件的绑定：显示订单的评价分数。
 */
public class ViewAdapter {

    public static void setRating(ProperRatingBar ratingBar, int rating) {
        ratingBar.setRating(rating);
    }
}
