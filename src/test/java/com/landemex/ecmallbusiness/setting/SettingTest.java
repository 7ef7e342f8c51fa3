/*
 * Drives the settings screens under Robolectric after logIn: password change through
 * UpdatePswActivity, log out, the hotline and the agreement. No activity is really launched; each
 * click's intent is taken from the shadow, and where the next screen matters, that screen is built
 * from it. The password tests also check the server, logging in directly through the Api with the
 * login helper. A change is therefore proven by which password the server accepts afterwards, not
 * only by the toasts.
 */
package com.landemex.ecmallbusiness.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.http.EncryptUtils;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.login.LoginActivity;
import com.landemex.ecmallbusiness.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestBase {

    /** Change password: the phone shown, a wrong old password gets the server's message, the right one sends md5s, closes, and the new password logs in. */
    @Test
    public void passwordChanged() throws Exception {
        logIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        find(setting, "修改密码").performClick();
        // The click only records the intent; the test builds UpdatePswActivity from it, so the
        // screen gets whatever extras the settings page put in.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(UpdatePswActivity.class.getName(), intent.getComponent().getClassName());
        UpdatePswActivity activity = Robolectric.buildActivity(UpdatePswActivity.class, intent).setup().get();
        // The account field is prefilled with the logged-in merchant's phone, the same account the
        // login helper uses.
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.editText7)).getText().toString());

        type(activity, "111111", "654321", "654321");
        activity.findViewById(R.id.button3).performClick();
        // The toast text is a CharSequence; String.valueOf turns it into a String, since
        // String.equals never matches another CharSequence type.
        waitFor(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());

        type(activity, "123456", "654321", "654321");
        activity.findViewById(R.id.button3).performClick();
        // The screen closes only after the server's reply, so the test waits for it instead of
        // checking at once.
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is accepted and the old one refused with 400, proving the change
        // reached the server.
        assertEquals(200, login("654321"));
        assertEquals(400, login("123456"));
    }

    /** Change password refused without a request: empty old, empty new, mismatched confirmation. */
    @Test
    public void passwordRefusals() throws Exception {
        logIn();
        UpdatePswActivity activity = Robolectric.buildActivity(UpdatePswActivity.class).setup().get();
        // All three fields are still empty, so the first check, on the old password, fires.
        activity.findViewById(R.id.button3).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // With the old password filled, the empty new password is the next refusal.
        type(activity, "123456", "", "");
        activity.findViewById(R.id.button3).performClick();
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(activity, "123456", "654321", "654320");
        activity.findViewById(R.id.button3).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        // A request's reply would post a further toast; waiting and idling the main looper lets
        // any such toast appear, so a count of exactly 3 shows that none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // The old password still logs in, so no change reached the server.
        assertEquals(200, login("123456"));
    }

    /** Log out: confirmed in a dialog, the merchant cleared, the login screen on a cleared task. */
    @Test
    public void logOut() {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        find(activity, "退出登录").performClick();
        // ShadowDialog keeps the latest dialog shown, so it is found without going through the
        // activity.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出登录吗？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(UserUtils.getUser());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must equal NEW_TASK | CLEAR_TASK exactly: the login screen starts on a fresh
        // task with the earlier screens removed, and no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    /** Hotline: its row dials the number shown on the screen. */
    @Test
    public void hotlineDials() {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String number = ((TextView) activity.findViewById(R.id.phoneNumber)).getText().toString();
        ((View) find(activity, "客服电话").getParent()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(Uri.parse("tel:" + number), intent.getData());
        assertEquals("400-000-0000", number);
    }

    /** Agreement: its row opens the agreement text; back closes the settings. */
    @Test
    public void agreementOpensAndBackCloses() {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        find(activity, "用户协议与隐私政策").performClick();
        assertEquals(TextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Fills the old, new and confirmation fields, which are editText6, editText5 and editText4 in
     * that order.
     */
    private static void type(UpdatePswActivity activity, String old, String psw, String again) {
        ((EditText) activity.findViewById(R.id.editText6)).setText(old);
        ((EditText) activity.findViewById(R.id.editText5)).setText(psw);
        ((EditText) activity.findViewById(R.id.editText4)).setText(again);
    }

    /**
     * Logs in through the Api directly, off the UI, with the password encoded by
     * EncryptUtils.md5Decode32. It blocks for the first reply and returns its code.
     */
    private static int login(String password) {
        return RetrofitClient.getInstance().create(Api.class)
                .login("13800000000", EncryptUtils.md5Decode32(password)).blockingFirst().getCode();
    }
}
