/*
 * Opens the About and Settings entries from the options menu and checks what each one shows. The
 * About test runs on a MainActivity subclass whose onAboutLicense records the call, which proves
 * that the License button reaches the host through AboutCaller.
 */
package com.zalmeno.keepitsecret;

import static com.zalmeno.keepitsecret.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About box and the Settings screen that the menu opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuBoxesTest {

    /**
     * The class is static so Robolectric can build it without an outer instance.
     */
    public static class LicenseHost extends MainActivity {
        boolean licenseShown;

        @Override
        public void onAboutLicense() {
            licenseShown = true;
        }
    }

    @Test
    public void aboutShowsVersionAndLicenseReachesHost() {
        LicenseHost host = Robolectric.buildActivity(LicenseHost.class).setup().get();
        shadowOf(host).clickMenuItem(R.id.action_about);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog about = (AlertDialog) ((AboutDialogFragment) host.getSupportFragmentManager().findFragmentByTag("aboutDialog")).getDialog();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        // The neutral button is License, and its listener calls the host's onAboutLicense, which
        // here is the override.
        about.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.licenseShown);
    }

    @Test
    public void settingsShowsTheFourPreferences() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Settings is started for result, so its intent comes from the for-result queue and is
        // used to build UserSettingsActivity directly.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, intent).setup().get();
        assertTrue(settings.findPreference("prefClearPassword") != null);
        assertTrue(settings.findPreference("prefEmailsubject") != null);
        assertTrue(settings.findPreference("prefAppendDownloadLocation") != null);
        ListPreference shareType = (ListPreference) settings.findPreference("prefShareType");
        // The default share type is "2", out of three choices; MainActivityTest uses "0" for text
        // only and "1" for the file only.
        assertEquals("2", shareType.getValue());
        assertEquals(3, shareType.getEntryValues().length);
    }
}
