/*
 * Drives MainActivity under Robolectric through start-up, the menu and incoming intents, then
 * checks the dialogs, text box and started intents that result. start, click, enterPassword, box
 * and marked are shared helpers that the other test classes import statically. The helpers that
 * act idle the main looper afterwards, so posted work such as fragment dialogs has run before any
 * assertion.
 */
package com.zalmeno.keepitsecret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: start, clear, share, Go Pro and what other apps hand to it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start(Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the activity is fully
        // shown before the looper idles.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(MainActivity activity, int label) {
        ArrayList<View> found = new ArrayList<View>();
        // The first view whose text matches the label is clicked. If none matches, get(0) throws
        // IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void enterPassword(MainActivity activity, String tag, String password) {
        // The tag must be the one the activity used for the password fragment, such as "ENCRYPT"
        // or "DECRYPTFILE"; a wrong tag leaves fragment null.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        // Clicking the positive button, rather than calling the activity directly, exercises the
        // dialog's own listener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText box(MainActivity activity) {
        return (EditText) activity.findViewById(R.id.text_content);
    }

    static String marked(MainActivity activity, String text) {
        // Rebuilds the exact framing the activity writes around a message: the begin marker, the
        // text and the end marker, each followed by a newline.
        return activity.getString(R.string.cryptMarkerBegin) + "\n" + text + "\n" + activity.getString(R.string.cryptMarkerEnd) + "\n";
    }

    @Test
    public void firstStartShowsWhatsNewOnce() {
        MainActivity activity = start(null);
        assertNotNull(activity.findViewById(R.id.adView));
        AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.whats_new), ((TextView) whatsNew.findViewById(R.id.message)).getText().toString());
        whatsNew.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        start(null);
        // The second start shares the same SharedPreferences, so a count of 1 means What's New was
        // not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void clearEmptiesTheBox() {
        MainActivity activity = start(null);
        box(activity).setText("some text");
        click(activity, R.string.buttonClearAllContentDescription);
        assertEquals("", box(activity).getText().toString());
    }

    @Test
    public void shareRefusesPlainTextAndSendsEncryptedText() throws Exception {
        MainActivity activity = start(null);
        box(activity).setText("plain words");
        shadowOf(activity).clickMenuItem(R.id.action_share);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_message_not_encrypted),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Surrounding spaces are trimmed before the check, so padded Base64 counts as encrypted
        // and is written trimmed between the markers.
        box(activity).setText(" c2VjcmV0 ");
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With the default settings both forms are sent: message.kis on external storage as
        // EXTRA_STREAM, and the framed text plus a footer as EXTRA_TEXT.
        File file = new File(Environment.getExternalStorageDirectory(), "message.kis");
        String contents = marked(activity, "c2VjcmV0");
        assertEquals(contents, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(file.getAbsolutePath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith(contents));
        assertTrue(body.contains(activity.getString(R.string.email_footer_text)));
        // The subject is the default subject, then a space, then more text.
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.pref_email_default_subject) + " "));
    }

    @Test
    public void shareFollowsTheSettings() {
        MainActivity activity = start(null);
        // Settings take effect on the next share without a restart. Type "0" sends text only and
        // type "1" sends the file only, while the subject and the footer follow the other two
        // keys.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("prefShareType", "0")
                .putString("prefEmailsubject", "Notes").putBoolean("prefAppendDownloadLocation", false).commit();
        box(activity).setText("c2VjcmV0");
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.email_footer_text)));
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Notes "));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("prefShareType", "1").commit();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void goProOpensTheStoreLink() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.action_gopro);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.zalmeno.keepitsecretpro", view.getDataString());
    }

    @Test
    public void sharedTextLandsTrimmed() {
        // A shared plain-text intent fills the box with its EXTRA_TEXT, with the spaces and the
        // trailing newline trimmed.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  c2VjcmV0 \n");
        assertEquals("c2VjcmV0", box(start(intent)).getText().toString());
    }

    @Test
    public void openedFileLandsWithoutMarkersAndKifOnlyToasts() {
        Uri message = Uri.parse("content://files/message.kis");
        Uri kif = Uri.parse("content://files/photo.jpg.kif");
        // Robolectric's resolver returns these bytes for the message URI, so the activity reads
        // them as it would read a provider's file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(message,
                new ByteArrayInputStream("-----BEGIN ENCRYPTED MESSAGE-----\nc2VjcmV0\n-----END ENCRYPTED MESSAGE-----\n".getBytes(StandardCharsets.UTF_8)));

        MainActivity activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(message, "application/octet-stream"));
        // The markers and line breaks are stripped, which leaves only the Base64 body.
        assertEquals("c2VjcmV0", box(activity).getText().toString());

        // A URI ending in .kif is not loaded into the box; the activity only shows a toast with
        // its URI.
        activity = start(new Intent(Intent.ACTION_VIEW).setDataAndType(kif, "application/octet-stream"));
        assertEquals("", box(activity).getText().toString());
        assertEquals("KIF File: " + kif, ShadowToast.getTextOfLatestToast());
    }
}
