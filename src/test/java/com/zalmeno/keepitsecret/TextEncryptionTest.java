/*
 * Runs the Encrypt and Decrypt buttons end to end through the password dialogs, then checks the
 * box contents and the stored password. Each test starts a new activity with the shared helpers.
 * The Decrypt flow must also accept a message that is still wrapped in its markers and followed by
 * an email footer.
 */
package com.zalmeno.keepitsecret;

import static com.zalmeno.keepitsecret.MainActivityTest.box;
import static com.zalmeno.keepitsecret.MainActivityTest.click;
import static com.zalmeno.keepitsecret.MainActivityTest.enterPassword;
import static com.zalmeno.keepitsecret.MainActivityTest.marked;
import static com.zalmeno.keepitsecret.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalmeno.keepitsecret.security.Passwords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Encrypt and Decrypt on the text box, their errors, and the password store behind them. */
@RunWith(RobolectricTestRunner.class)
public class TextEncryptionTest {

    @Test
    public void encryptThenDecryptSharedMessageAndStorePassword() {
        MainActivity activity = start(null);
        box(activity).setText("Meet me at noon.\nBring the map.");
        click(activity, R.string.buttonEncryptDescription);
        enterPassword(activity, "ENCRYPT", "s3cret pass");
        String cipher = box(activity).getText().toString();
        // The ciphertext is a single Base64 line with no whitespace, even though the plain text
        // had a newline.
        assertFalse(cipher.matches("(?s).*\\s.*"));
        assertFalse(cipher.contains("Meet"));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // By default the last password entered is kept and can be read back through Passwords.
        assertEquals("s3cret pass", Passwords.GetPersistedPassword(prefs, activity));

        // Decrypt takes the Base64 from between the markers and ignores the dashes and footer
        // after them.
        box(activity).setText(marked(activity, cipher) + "\n--------------------" + activity.getString(R.string.email_footer_text));
        click(activity, R.string.buttonDecryptDescription);
        enterPassword(activity, "DECRYPT", "s3cret pass");
        assertEquals("Meet me at noon.\nBring the map.", box(activity).getText().toString());
    }

    @Test
    public void wrongPasswordAndNoMessageGiveTheirErrors() {
        MainActivity activity = start(null);
        box(activity).setText("secret");
        click(activity, R.string.buttonEncryptDescription);
        enterPassword(activity, "ENCRYPT", "right");
        // Decrypt works on the box's current content, which is now the ciphertext, so only the
        // password differs from the encrypt step.
        click(activity, R.string.buttonDecryptDescription);
        enterPassword(activity, "DECRYPT", "wrong");
        assertEquals(activity.getString(R.string.error_during_decryption), box(activity).getText().toString());

        box(activity).setText("just some words");
        click(activity, R.string.buttonDecryptDescription);
        enterPassword(activity, "DECRYPT", "right");
        // Text that is not a message gets the invalid-message string instead of the decryption
        // error.
        assertEquals(activity.getString(R.string.error_invalid_message), box(activity).getText().toString());
    }

    @Test
    public void blankPasswordAlertsAndLeavesTheBox() {
        MainActivity activity = start(null);
        box(activity).setText("secret");
        click(activity, R.string.buttonEncryptDescription);
        // A password of only spaces is rejected: the box keeps its text and an alert explains why.
        enterPassword(activity, "ENCRYPT", "  ");
        assertEquals("secret", box(activity).getText().toString());
        assertEquals(activity.getString(R.string.errorInvalidPasswordEntered),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void clearPasswordSettingStoresBlank() {
        MainActivity activity = start(null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // With prefClearPassword set, a blank string is stored instead of the password that was
        // used.
        prefs.edit().putBoolean("prefClearPassword", true).commit();
        box(activity).setText("secret");
        click(activity, R.string.buttonEncryptDescription);
        enterPassword(activity, "ENCRYPT", "right");
        assertEquals("", Passwords.GetPersistedPassword(prefs, activity));
    }
}
