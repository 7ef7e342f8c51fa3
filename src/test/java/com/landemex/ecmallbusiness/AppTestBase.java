package com.landemex.ecmallbusiness;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        backend = Backend.start(0);
        System.setProperty("ecmall.port", String.valueOf(backend.port()));
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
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
        SPUtils.getInstance().put("IS_AGREE_TRUE", true);
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
