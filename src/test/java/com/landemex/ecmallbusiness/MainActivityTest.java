/*
 * Drives MainActivity under Robolectric to check the consent flow, the header's status-bar padding
 * and the start intents fired by the merchant entries, using AppTestBase's login and view-search
 * helpers.
 */
package com.landemex.ecmallbusiness;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gyf.immersionbar.ImmersionBar;
import com.landemex.ecmallbusiness.order.OrderActivity;
import com.landemex.ecmallbusiness.product.ProductManageActivity;
import com.landemex.ecmallbusiness.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class MainActivityTest extends AppTestBase {

    /** Consent on the main screen: 不同意 finishes it; 同意 stores IS_AGREE_TRUE and the next start does not ask. */
    @Test
    public void consentAskedUntilAgreed() {
        assertConsentAskedUntilAgreed(MainActivity.class);
    }

    /** Main screen: under the transparent status bar, both header views are padded by its height. */
    @Test
    public void headerPaddedBelowStatusBar() {
        // Storing the user and the consent flag first lets the screen start without the agreement
        // dialog and show the stored merchant.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the activity posted to the main looper before anything is measured.
        shadowOf(getMainLooper()).idle();
        int statusBar = ImmersionBar.getStatusBarHeight(main);
        // A positive height keeps the padding checks from passing as 0 == 0.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, main.findViewById(R.id.infoView).getPaddingTop());
        assertEquals(statusBar, main.findViewById(R.id.profileImage).getPaddingTop());
    }

    /** Main screen: shows the merchant; each entry opens its screen, the order entries with position 0-4. */
    @Test
    public void entriesOpenTheirScreens() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(find(main, "臻品优选旗舰店"));
        assertNotNull(find(main, "13800000000"));
        String[] tabs = {"全部订单", "待发货", "待收货", "已完成", "退款/售后"};
        for (int i = 0; i < tabs.length; i++) {
            find(main, tabs[i]).performClick();
            // getNextStartedActivity pops intents in start order, so each click is matched to its
            // own intent.
            Intent order = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
            // The tab's index is expected as the position extra; the default of -1 exposes a
            // missing extra, and the message names the failing tab.
            assertEquals(tabs[i], i, order.getIntExtra("position", -1));
        }
        find(main, "商品管理").performClick();
        assertEquals(ProductManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        find(main, "设置").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Confirms that these clicks started nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
