/*
 * Exercises SplashActivity as the app's launcher: its ticked box and OK button, OK starting the
 * article list with no result, the box state saved on pause deciding whether the next launch skips
 * to the list, and the push-message permission. Each launch() builds a new activity, but shared
 * preferences persist between launches within one test.
 */
package ml.easysoft.apps.yogaup.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import ml.easysoft.apps.yogaup.Manifest;
import ml.easysoft.apps.yogaup.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails first if the manifest's launcher is not SplashActivity, then returns the controller
     * after setup so callers can still pause it.
     */
    private ActivityController<SplashActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private static CheckBox checkBox(Activity activity) {
        return activity.findViewById(R.id.splash_starting_checkBox);
    }

    @Test
    public void launcherShowsTickedBoxAndOkButton() {
        SplashActivity splash = launch().get();

        assertNotNull(splash.getSupportActionBar());
        assertTrue(checkBox(splash).isChecked());
        Button ok = splash.findViewById(R.id.ok_button_splash_activity);
        assertFalse(ok.getText().toString().isEmpty());
    }

    @Test
    public void okOnLaunchStartsListAndFinishesWithoutResult() {
        SplashActivity splash = launch().get();

        splash.findViewById(R.id.ok_button_splash_activity).performClick();

        assertEquals(YogaUP.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // OK on a plain launch sets no result, so the default RESULT_CANCELED remains; the article
        // round trip instead gets RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(splash).getResultCode());
    }

    @Test
    public void savedBoxDecidesWhetherNextLaunchSkipsSplash() {
        // Pausing the first launch with its box still ticked saves that state, so the second
        // launch must stay open.
        launch().pause();
        SplashActivity shown = launch().get();
        assertFalse(shown.isFinishing());
        assertTrue(checkBox(shown).isChecked());

        ActivityController<SplashActivity> unticked = launch();
        checkBox(unticked.get()).setChecked(false);
        unticked.pause();
        SplashActivity skipped = launch().get();
        // With the box unticked and saved by pause, the next launch finishes at once and goes to
        // the list.
        assertTrue(skipped.isFinishing());
        assertEquals(YogaUP.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushPermissionIsDeclaredAndUsed() throws Exception {
        PackageManager pm = app.getPackageManager();

        // Manifest here is the app's own generated class, not android.Manifest; the permission
        // must be signature-protected and also requested by the app.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
        String[] used = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(Manifest.permission.C2D_MESSAGE));
    }
}
