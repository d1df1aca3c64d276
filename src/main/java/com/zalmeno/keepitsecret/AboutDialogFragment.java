/*
 * Builds an About dialog from the about layout and fills in the app's version. onAttach keeps the
 * host activity as an AboutCaller, so the dialog created afterwards can send its neutral button to
 * that host.
 */
package com.zalmeno.keepitsecret;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the app's version; its License button hands over to the host activity.
 */
public class AboutDialogFragment extends DialogFragment {
	/*
	 * The activity that shows this dialog must implement this interface to
	 * receive the License button.
	 */
	public interface AboutCaller {
		public void onAboutLicense();
	}

	AboutCaller mCaller;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Casting here makes a host that lacks AboutCaller fail as soon as it attaches, with a
			// message naming it, rather than later when License is clicked.
			mCaller = (AboutCaller) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement AboutCaller");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View layout = getActivity().getLayoutInflater().inflate(R.layout.about, null);
		TextView version = (TextView) layout.findViewById(R.id.about_version);
		version.setText(SystemUtils.getKeepItSecretVersion(getActivity()));

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.app_name)
				.setView(layout)
				.setPositiveButton(R.string.ok, null)
				.setNeutralButton(R.string.about_license, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						mCaller.onAboutLicense();
					}
				});
		return builder.create();
	}
}
