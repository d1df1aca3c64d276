/*
 * Inflates the settings XML into a PreferenceActivity, which writes each changed value to the
 * default SharedPreferences itself.
 */
package com.zalmeno.keepitsecret;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the preferences that MainActivity and Passwords read from the default SharedPreferences.
 */
public class UserSettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
