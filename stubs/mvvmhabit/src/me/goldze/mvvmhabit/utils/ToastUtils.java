// Stand-in for me.goldze.mvvmhabit's ToastUtils: short toasts on the application context.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
