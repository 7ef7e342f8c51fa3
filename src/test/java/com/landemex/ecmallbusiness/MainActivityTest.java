package com.landemex.ecmallbusiness;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.order.OrderActivity;
import com.landemex.ecmallbusiness.product.ProductManageActivity;
import com.landemex.ecmallbusiness.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MainActivityTest extends AppTestBase {

    /** Consent on the main screen: 不同意 finishes it; 同意 stores IS_AGREE_TRUE and the next start does not ask. */
    @Test
    public void consentAskedUntilAgreed() {
        MainActivity declined = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私政策", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("IS_AGREE_TRUE"));

        MainActivity agreed = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(agreed.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("IS_AGREE_TRUE"));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /** Main screen: shows the merchant; each entry opens its screen, the order entries with position 0-4. */
    @Test
    public void entriesOpenTheirScreens() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "臻品优选旗舰店"));
        assertNotNull(find(root, "13800000000"));
        String[] tabs = {"全部订单", "待发货", "待收货", "已完成", "退款/售后"};
        for (int i = 0; i < tabs.length; i++) {
            find(root, tabs[i]).performClick();
            Intent order = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
            assertEquals(tabs[i], i, order.getIntExtra("position", -1));
        }
        find(root, "商品管理").performClick();
        assertEquals(ProductManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        find(root, "设置").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
