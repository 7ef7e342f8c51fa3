/*
 * Drives the merchant's product screens under Robolectric against a local backend reached at
 * backend.port(), using logIn, find and waitFor from AppTestBase. The list test loads the first
 * page and fails one load more while the server is unreachable. It then retries that load more
 * once the port is restored, and checks that a further load more past the end still completes. The
 * detail test follows the intent a row click records into ProductActivity. Rows are read through
 * their data bindings, which exist only for laid-out rows.
 */
package com.landemex.ecmallbusiness.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityProductManageBinding;
import com.landemex.ecmallbusiness.databinding.ItemProductBinding;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ProductTest extends AppTestBase {

    /** Product list: refreshed on opening, pictures, names and stock shown, the next page on scrolling to the end, asked
     * for again if it failed; a load more with nothing left still ends. */
    @Test
    public void listPagesThroughTheGoods() throws Exception {
        logIn();
        ProductManageActivity activity = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        View layout = activity.findViewById(R.id.twinklingRefreshLayout);
        RecyclerView list = (RecyclerView) find(layout, v -> v instanceof RecyclerView);
        View empty = find(layout, v -> "暂无商品".equals(v.getContentDescription()));
        // The first page holds exactly 10 rows; the 13 reached later mean the second page adds 3.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ItemProductBinding first = row(list, 0);
        assertEquals("五常有机大米", first.textView.getText().toString());
        assertEquals("库存量:120", first.textView7.getText().toString());
        // The picture loads asynchronously, so the test waits for a drawable instead of checking
        // at once.
        waitFor(() -> first.imageView8.getDrawable() != null);
        assertEquals(View.GONE, empty.getVisibility());

        serverUnreachable();
        // Scrolling far past the end fires a load more; with the server unreachable it fails and
        // the network-problem toast appears.
        list.scrollBy(0, 100000);
        waitFor(() -> "网络有点小问题哟，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Points ecmall.port at the backend again, so the retried request can reach it.
        System.setProperty("ecmall.port", String.valueOf(backend.port()));
        // Moving up first is needed: the list already sits at its end, so another scroll toward
        // the end alone would move nothing and fire no load more.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Row 12 must be laid out before row() can read it; idling the main looper runs the
        // pending layout.
        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安吉白茶", row(list, 12).textView.getText().toString());
        assertEquals("库存量:0", row(list, 12).textView7.getText().toString());
        ProductManageViewModel model = ((ActivityProductManageBinding) DataBindingUtil.findBinding(list)).getViewModel();
        // All 13 goods are loaded here; the flag is compared before and after, not with a fixed
        // value, so the check only proves that a load more with nothing left still reports its
        // end.
        boolean finished = model.loadMoreFinish.get();
        model.onLoadMoreCommand.execute();
        assertNotEquals(finished, model.loadMoreFinish.get());
    }

    /** Product detail: a row opens it with the goods' id; picture, title and HTML content shown; back closes it. */
    @Test
    public void rowOpensTheDetail() throws Exception {
        logIn();
        ProductManageActivity manage = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) find(manage.findViewById(R.id.twinklingRefreshLayout), v -> v instanceof RecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).getRoot().performClick();
        // Robolectric does not launch the activity; it only records the intent, which
        // getNextStartedActivity hands over.
        Intent intent = shadowOf(manage).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsId"));

        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.productTitleText);
        waitFor(() -> "东北 新米  五常有机大米".equals(title.getText().toString()));
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        // The content's picture path comes back absolute, pointing at the backend's host and port,
        // so the expected HTML is built from backend.port().
        assertEquals("<p>五常有机大米，东北 新米，精选好货，产地直供。</p><p><img src=\"http://127.0.0.1:" + backend.port()
                + "/img/goods1_1.png\" width=\"100%\"/></p><p>规格：5kg、10kg</p>", page.data);
        assertEquals("text/html", page.mimeType);
        ImageView picture = activity.findViewById(R.id.productImg);
        waitFor(() -> picture.getDrawable() != null);

        find(activity.findViewById(R.id.toolbar), v -> "返回".equals(v.getContentDescription())).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Gives the binding of the row at that adapter position; if the row is not laid out,
     * findViewHolderForAdapterPosition returns null and this throws a NullPointerException.
     */
    private static ItemProductBinding row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
