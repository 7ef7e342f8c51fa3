// Stand-in for me.goldze.mvvmhabit's KLog: writes to android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logs String.valueOf(msg) straight to android.util.Log; one-argument i uses tag "KLog".
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
