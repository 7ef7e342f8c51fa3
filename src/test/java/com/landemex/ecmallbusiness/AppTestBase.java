package com.landemex.ecmallbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import com.landemex.ecmallbusiness.http.entity.User;
import com.landemex.ecmallbusiness.utils.UserUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/** Each test gets a fresh backend stand-in on a free port, which the app's port setting points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend pick a free port, so tests never share one.
        backend = Backend.start(0);
        // RetrofitClient reads this on every getInstance call and rebuilds for the new port.
        System.setProperty("ecmall.port", String.valueOf(backend.port()));
        // Initialised with this test's application before SPUtils is used.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        // Clears the Glide singleton so the next test starts from a fresh one.
        Glide.tearDown();
        backend.stop();
    }

    /** Stores the stand-in's merchant as a successful login does, with consent already given. */
    protected static void logIn() {
        User user = new User();
        user.setId("1");
        user.setPhone("13800000000");
        user.setName("臻品优选旗舰店");
        UserUtils.setUser(user);
        // The key the consent dialog stores; set here so screens open without asking.
        SPUtils.getInstance().put("IS_AGREE_TRUE", true);
    }

    /** Points the app's port setting at a port where nothing listens, so requests fail. */
    protected static void serverUnreachable() throws IOException {
        // The socket closes on leaving the try, so the port is free but unbound, and connections
        // to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("ecmall.port", String.valueOf(socket.getLocalPort()));
        }
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle, so work posted by the last round runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The first view under view, depth first, that matches. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Predicate<View> match) {
        // The root is tested first; null when nothing in the tree matches.
        if (match.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view on the activity's screen that shows text, or has it as hint. */
    protected static <T extends TextView> T find(Activity activity, String text) {
        // contentEquals compares characters, so styled text matches too.
        T view = find(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && (text.contentEquals(((TextView) v).getText())
                || (((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))));
        // The text is the failure message.
        assertNotNull(text, view);
        return view;
    }

    /** Consent: the dialog shows; 不同意 finishes the screen; 同意 stores IS_AGREE_TRUE and the next start does not ask. */
    protected static void assertConsentAskedUntilAgreed(Class<? extends Activity> screen) {
        // No consent is stored yet, so the dialog must show.
        Activity declined = Robolectric.buildActivity(screen).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私政策", dialog.getTitleView().getText().toString());
        // Declining must finish the screen and store nothing.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("IS_AGREE_TRUE"));

        Activity agreed = Robolectric.buildActivity(screen).setup().get();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(agreed.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("IS_AGREE_TRUE"));

        // A third start with consent stored adds no dialog, so only the two above were ever shown.
        Robolectric.buildActivity(screen).setup();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
