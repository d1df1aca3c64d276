/*
 * Turns text or whole files into self-contained encrypted messages and back. The encrypting side
 * goes through seal, which makes a new salt and IV for each call and puts them first. The
 * decrypting side goes through open, which reads them back from the front. Both build their cipher
 * with cipher, which derives the key again from password and salt every time. Text failures become
 * error strings or an IllegalStateException, but file failures are only logged, so callers of the
 * file methods get no signal.
 */
package com.zalmeno.keepitsecret.security;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.zalmeno.keepitsecret.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based encryption: an AES key derived from the password with PBKDF2 and a random salt,
 * AES/GCM with a random IV. A message is salt | IV | ciphertext with its tag; text messages are
 * that in Base64 on one line, file messages those bytes in a ".kif" file beside the original.
 */
public final class Encryption {
    private static final String TAG = "KeepItSecret";
    private static final String FILE_EXTENSION = ".kif";
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;
    /**
     * This is the shortest possible message: 16 salt + 12 IV + 16 tag bytes = 44, which is what an
     * empty plain text seals to.
     */
    private static final int MIN_LENGTH = SALT_LENGTH + IV_LENGTH + TAG_BITS / 8;

    public static String encrypt(String text, String password, Context context) {
        try {
            return Base64.encodeToString(seal(text.getBytes("UTF-8"), password), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    /**
     * Returns the plain text, or the error_invalid_message string for a text that is no message
     * and error_during_decryption for a wrong password.
     */
    public static String decrypt(String text, String password, Context context) {
        byte[] message;
        try {
            // Bad Base64 makes decode throw IllegalArgumentException, which is reported as no
            // message rather than as a wrong password.
            message = Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return context.getString(R.string.error_invalid_message);
        }
        // Checking the length here gives short Base64 text the invalid-message string; otherwise
        // open's own check would report it as a decryption error.
        if (message.length < MIN_LENGTH) {
            return context.getString(R.string.error_invalid_message);
        }
        try {
            // A wrong password and an altered message both fail the GCM tag check, so they share
            // one error string.
            return new String(open(message, password), "UTF-8");
        } catch (GeneralSecurityException | IOException e) {
            return context.getString(R.string.error_during_decryption);
        }
    }

    /** Writes path + ".kif", the encrypted bytes of the file at path. */
    public static void encryptFile(String path, String password) {
        try {
            // An existing .kif file is overwritten, and nothing is written when reading or sealing
            // fails.
            write(path + FILE_EXTENSION, seal(read(path), password));
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG, "Unable to encrypt " + path, e);
        }
    }

    /** Writes the plain bytes of the ".kif" file at path to the path without its ".kif". */
    public static void decryptFile(String path, String password) {
        // A path without ".kif" maps to itself. The whole file is read and opened before write
        // truncates it, so a successful decrypt replaces the file in place.
        String plainPath = path.endsWith(FILE_EXTENSION)
                ? path.substring(0, path.length() - FILE_EXTENSION.length()) : path;
        try {
            write(plainPath, open(read(path), password));
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG, "Unable to decrypt " + path, e);
        }
    }

    private static byte[] seal(byte[] plain, String password) throws GeneralSecurityException {
        // A new salt for each message gives each seal its own key, so sealing the same text twice
        // gives different output.
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, password, salt, iv);
        // In encrypt mode doFinal appends the 16-byte tag, so 5 plain bytes give a message of 16 +
        // 12 + 5 + 16 = 49 bytes.
        byte[] sealed = cipher.doFinal(plain);
        byte[] message = new byte[SALT_LENGTH + IV_LENGTH + sealed.length];
        System.arraycopy(salt, 0, message, 0, SALT_LENGTH);
        System.arraycopy(iv, 0, message, SALT_LENGTH, IV_LENGTH);
        System.arraycopy(sealed, 0, message, SALT_LENGTH + IV_LENGTH, sealed.length);
        return message;
    }

    /** Throws AEADBadTagException when the password is wrong or the message was altered. */
    private static byte[] open(byte[] message, String password) throws GeneralSecurityException {
        if (message.length < MIN_LENGTH) {
            throw new AEADBadTagException("Message too short");
        }
        byte[] salt = Arrays.copyOfRange(message, 0, SALT_LENGTH);
        byte[] iv = Arrays.copyOfRange(message, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, salt, iv);
        // Decrypts everything after byte 28. GCM verifies the tag before doFinal returns any plain
        // text.
        return cipher.doFinal(message, SALT_LENGTH + IV_LENGTH, message.length - SALT_LENGTH - IV_LENGTH);
    }

    private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS);
        // PBKDF2 runs 10000 HMAC-SHA1 rounds to yield 256 key bits, and it runs on every seal and
        // open.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        return cipher;
    }

    private static byte[] read(String path) throws IOException {
        // readFully fills exactly the length the file had when the buffer was sized, and throws
        // EOFException if fewer bytes arrive.
        byte[] data = new byte[(int) new File(path).length()];
        DataInputStream in = new DataInputStream(new FileInputStream(path));
        try {
            in.readFully(data);
            return data;
        } finally {
            in.close();
        }
    }

    private static void write(String path, byte[] data) throws IOException {
        // Passing false truncates any existing file at this path.
        OutputStream out = new FileOutputStream(path, false);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
