/*
 * Keeps one password encrypted in shared preferences and reads it back decrypted. Both methods use
 * Encryption with the same fixed secret under the same preference key, and saving honours a
 * "prefClearPassword" flag.
 */
package com.zalmeno.keepitsecret.security;

import android.content.Context;
import android.content.SharedPreferences;

public final class Passwords {
    private static String _persistedPasswordPrefKey = "License";
    private static String _persistedPasswordPassword = "YOUR_PERSISTED_PASSWORD_KEY";

    public static void PersistPassword(String password, SharedPreferences sharedPrefs, Context context)
    {
        // A missing flag reads as false, so the real password is saved unless clearing was
        // switched on.
        boolean clearPassword = sharedPrefs.getBoolean("prefClearPassword", false);


        if (!clearPassword) {
            String encPassword = Encryption.encrypt(password, _persistedPasswordPassword, context);
            // commit writes to storage synchronously before returning.
            sharedPrefs.edit().putString(_persistedPasswordPrefKey,encPassword).commit();
        }
        else
        {
            // Clearing overwrites the entry with an encrypted empty string rather than removing
            // it.
            String encPassword = Encryption.encrypt("", _persistedPasswordPassword, context);
            sharedPrefs.edit().putString(_persistedPasswordPrefKey,encPassword).commit();
        }

    }

    /**
     * Returns "" when nothing was ever saved.
     */
    public static String GetPersistedPassword(SharedPreferences sharedPrefs, Context context)
    {
        // a blank persisted value is returned as is instead of being decrypted
        String savedPassword = sharedPrefs.getString(_persistedPasswordPrefKey, "");
        if (savedPassword.length() > 0)
            return Encryption.decrypt(savedPassword, _persistedPasswordPassword, context);
        return savedPassword;
    }
}
