// Stand-in for me.goldze.mvvmhabit's SPUtils: key-value settings in the SharedPreferences file
// "SPUtils" of the application context held by Utils.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    // Looked up on every call, so a new application context (Utils.init) is always followed.
    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences("SPUtils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** Stored string, or "" when the key is missing. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /** Stored flag, or false when the key is missing. */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
