/*
 * Checks that the launcher activity declared for this package is LoginActivity, and that starting
 * it shows the agreement dialog with the agree button on its positive action.
 */
package com.landemex.ecmallbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Build and start: the manifest's launcher activity starts and asks for consent. */
public class AppTest extends AppTestBase {

    @Test
    public void launcherActivityShowsAgreementDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Asks the package manager for this package's activities that answer MAIN with the
        // LAUNCHER category, and takes the first; if none is found, get(0) throws.
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(LoginActivity.class.getName(), name);
        // setup runs the activity through create, start and resume, so the dialog shown during
        // start-up is the latest one.
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私政策", dialog.getTitleView().getText().toString());
        assertEquals("同意", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
    }
}
