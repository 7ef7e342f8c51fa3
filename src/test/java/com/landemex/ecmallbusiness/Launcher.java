/*
 * Acts as the app's entry point inside Robolectric: it serves the Backend on the configured port,
 * starts whichever activity the manifest marks as launcher and drains the main looper. It then
 * prints the visible text of the screen and, when a MaterialDialog is showing, its title and both
 * button labels. It asserts nothing, so a run fails only on an exception.
 */
package com.landemex.ecmallbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The app's start (README), not a test: runs the backend stand-in on the "ecmall.port" setting, starts
 * the manifest's launcher activity in its host, Robolectric, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Uses the same property and default as RetrofitClient.getInstance, so the app's requests
        // reach this server.
        Backend backend = Backend.start(Integer.parseInt(System.getProperty("ecmall.port", "8080")));
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs the tasks posted during start-up so that their effects are on screen before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("activity: " + name);
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return null or a dialog of another type, and instanceof filters out
        // both.
        if (dialog instanceof MaterialDialog && dialog.isShowing()) {
            MaterialDialog materialDialog = (MaterialDialog) dialog;
            System.out.println("dialog: " + materialDialog.getTitleView().getText()
                    + " [" + materialDialog.getActionButton(DialogAction.POSITIVE).getText() + "]"
                    + " [" + materialDialog.getActionButton(DialogAction.NEGATIVE).getText() + "]");
        }
        backend.stop();
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, because the method returns before
        // looking at its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit texts are TextViews too, so their labels print; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
