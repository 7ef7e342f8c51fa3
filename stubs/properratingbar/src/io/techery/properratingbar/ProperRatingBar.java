// Stand-in for io.techery.properratingbar's ProperRatingBar: shows a rating of 0 to 5 as filled
// and empty stars, e.g. "★★★☆☆".
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ProperRatingBar extends AppCompatTextView {
    private static final int MAX = 5;

    private int rating;

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRating(0);
    }

    /** Values outside 0..5 are clamped. */
    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(MAX, rating));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX; i++) {
            stars.append(i < this.rating ? '★' : '☆');
        }
        setText(stars);
    }

    public int getRating() {
        return rating;
    }
}
