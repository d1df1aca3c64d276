package com.zalmeno.keepitsecret;

import static com.zalmeno.keepitsecret.MainActivityTest.click;
import static com.zalmeno.keepitsecret.MainActivityTest.enterPassword;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;

import com.zalmeno.keepitsecret.security.Encryption;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Encrypt File and Decrypt File: the chooser, its result, the password and the written file. */
@RunWith(RobolectricTestRunner.class)
public class FileEncryptionTest {
    private static final byte[] ORIGINAL = "a file's bytes\n\u0000\u00ff".getBytes(StandardCharsets.ISO_8859_1);

    /**
     * Clicks the button, picks the file in the chooser as on a device, and enters the password;
     * with rotate, the activity is first recreated from its state sent as bytes, as on a device.
     */
    private static void pickAndEnter(int button, int requestCode, File picked, String tag, boolean rotate) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(activity, button);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, chooser.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        controller.pause().saveInstanceState(new Bundle()).stop().restart();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        if (rotate) {
            Bundle state = new Bundle();
            controller.pause().saveInstanceState(state).stop().destroy();
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            byte[] sent = parcel.marshall();
            parcel = Parcel.obtain();
            parcel.unmarshall(sent, 0, sent.length);
            parcel.setDataPosition(0);
            activity = Robolectric.buildActivity(MainActivity.class)
                    .setup(parcel.readBundle(MainActivity.class.getClassLoader())).get();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            assertEquals("Encrypt File", shadowOf((AlertDialog) fragment.getDialog()).getTitle().toString());
        }
        enterPassword(activity, tag, "file pass");
    }

    @Test
    public void encryptFileWritesKif() throws Exception {
        File file = File.createTempFile("plain", ".bin");
        Files.write(file.toPath(), ORIGINAL);
        pickAndEnter(R.string.buttonEncryptFileDescription, 6384, file, "ENCRYPTFILE", false);
        byte[] encrypted = Files.readAllBytes(new File(file.getPath() + ".kif").toPath());
        assertFalse(Arrays.equals(ORIGINAL, encrypted));
    }

    @Test
    public void encryptFileAfterRotationKeepsTitleAndFile() throws Exception {
        File file = File.createTempFile("plain", ".bin");
        Files.write(file.toPath(), ORIGINAL);
        pickAndEnter(R.string.buttonEncryptFileDescription, 6384, file, "ENCRYPTFILE", true);
        assertFalse(Arrays.equals(ORIGINAL, Files.readAllBytes(new File(file.getPath() + ".kif").toPath())));
    }

    @Test
    public void decryptFileWritesTheOriginalBack() throws Exception {
        File file = File.createTempFile("plain", ".bin");
        Files.write(file.toPath(), ORIGINAL);
        Encryption.encryptFile(file.getPath(), "file pass");
        file.delete();
        pickAndEnter(R.string.buttonDecryptFileDescription, 6385, new File(file.getPath() + ".kif"), "DECRYPTFILE", false);
        assertArrayEquals(ORIGINAL, Files.readAllBytes(file.toPath()));
    }
}
