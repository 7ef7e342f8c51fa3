// Stand-in for me.goldze.mvvmhabit's image ViewAdapter: loads a picture URL into an ImageView
// with Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ViewAdapter {

    /** Loads url into imageView; placeholderRes is shown while loading unless it is 0. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // An empty url is still loaded here, while the library skips it.
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        request.into(imageView);
    }
}
