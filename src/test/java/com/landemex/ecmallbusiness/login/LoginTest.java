/*
 * Drives the login screen and checks what each action leaves behind: the next started activity,
 * the latest dialog and toast, and the stored user. Except for the consent test, each test calls
 * start(), which stores consent first, so it reaches the login form without the consent prompt.
 * The same EditText and button are reused within a test, so a second attempt runs against the
 * state the first one left.
 */
package com.landemex.ecmallbusiness.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.MainActivity;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.setting.TextActivity;
import com.landemex.ecmallbusiness.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginTest extends AppTestBase {

    /** Consent on the login screen: 不同意 finishes it; 同意 stores IS_AGREE_TRUE and the next start does not ask. */
    @Test
    public void consentAskedUntilAgreed() {
        assertConsentAskedUntilAgreed(LoginActivity.class);
    }

    /** Agreement text: the login screen's link opens TextActivity with title and scrollable text; back finishes it. */
    @Test
    public void agreementLinkOpensText() {
        // Opening the link is judged by the intent the shadow recorded, and TextActivity is then
        // built from that same intent, so the title and text come from its extras.
        LoginActivity login = start();
        find(login, "《用户协议与隐私政策》").performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), intent.getComponent().getClassName());
        TextActivity text = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        assertEquals("用户协议与隐私政策", ((TextView) text.findViewById(R.id.titleText)).getText().toString());
        TextView content = text.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("本应用（示例商店）尊重并保护所有使用服务用户的个人隐私权"));
        assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
        text.findViewById(R.id.backButton).performClick();
        assertTrue(text.isFinishing());
    }

    /** Log in: a wrong password shows the server's message and stays; the right one (md5) stores the merchant and opens the main screen. */
    @Test
    public void logInOpensMainScreen() throws Exception {
        LoginActivity login = start();
        this.<EditText>find(login, "请输入账号").setText("13800000000");
        EditText password = find(login, "请输入密码");
        password.setText("654321");
        find(login, "登录").performClick();
        // The dialog is read right after the click, so the check that it is showing proves it
        // opens before the request returns.
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("正在登陆", progress.getContentView().getText().toString());
        // A refused login is judged by the toast carrying the server's message; the dialog must
        // already be dismissed by then.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertFalse(login.isFinishing());
        // A null next activity shows the failed attempt started no screen, so the intent read
        // later can only come from the second attempt.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Only the password changes here; the account typed above is still in its field.
        password.setText("123456");
        find(login, "登录").performClick();
        progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(login::isFinishing);
        assertFalse(progress.isShowing());
        // The merchant's id and name must be stored by the time the login screen finishes, before
        // MainActivity is built from the recorded intent.
        assertEquals("1", UserUtils.getUser().getId());
        assertEquals("臻品优选旗舰店", UserUtils.getUser().getName());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the main screen's queued work, so the merchant name it shows is present when it is
        // looked up.
        shadowOf(getMainLooper()).idle();
        assertNotNull(find(main, "臻品优选旗舰店"));
    }

    /** Empty account, then empty password, are refused with their toasts: no request, no next screen. */
    @Test
    public void emptyFieldsRefused() {
        LoginActivity login = start();
        find(login, "登录").performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        this.<EditText>find(login, "请输入账号").setText("13800000000");
        find(login, "登录").performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty list of shown dialogs proves neither refused click started the login request,
        // since the request is the step that shows the dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity start() {
        // Storing consent first means the screen skips the consent prompt, and the tests go
        // straight to the form.
        SPUtils.getInstance().put("IS_AGREE_TRUE", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs work posted during setup, so the views are ready before the test clicks them.
        shadowOf(getMainLooper()).idle();
        return login;
    }

}
