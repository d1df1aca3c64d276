package com.zalmeno.keepitsecret;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.widget.EditText;

/**
 * Asks for a password and hands it to the host activity, which picks the operation from this
 * fragment's tag and gets filePath back unchanged.
 */
public class PasswordDialogFragment extends DialogFragment {
	/*
	 * The activity that creates an instance of this dialog fragment must
	 * implement this interface in order to receive event callbacks. Each method
	 * passes the DialogFragment in case the host needs to query it.
	 */
	public interface PasswordDialogListener {
		public void onDialogPositiveClick(DialogFragment dialog, String password, String filePath);

		public void onDialogNegativeClick(DialogFragment dialog, String password, String filePath);
	}

	// Use this instance of the interface to deliver action events
	PasswordDialogListener mListener;
	/**
	 * Set by the caller before show(), and kept in the saved state so a recreated dialog still
	 * holds it; it is null for the text operations.
	 */
	public String filePath;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("filePath", filePath);
	}

	// Override the Fragment.onAttach() method to instantiate the
	// PasswordDialogListener
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		try {
			// Instantiate the PasswordDialogListener so we can send events to the
			// host
			mListener = (PasswordDialogListener) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString() + " must implement PasswordDialogListener");
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		
		String dialogTitle="@string\blah";
		if (savedInstanceState != null) {
			filePath = savedInstanceState.getString("filePath");
		}

		// Compared by value, so a tag restored after recreation still matches the names
		// MainActivity passes to show(); any other tag keeps the placeholder title.
		if ("ENCRYPT".equals(getTag())){
			dialogTitle=getString(R.string.password_title_encrypt);
		}
		if ("DECRYPT".equals(getTag())){
			dialogTitle=getString(R.string.password_title_decrypt);
		}

		if ("ENCRYPTFILE".equals(getTag())){
			dialogTitle="Encrypt File";
		}
		if ("DECRYPTFILE".equals(getTag())){
			dialogTitle="Decrypt File";			
		}

		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		builder.setView(inflater.inflate(R.layout.dialog_password, null))
		// Add action buttons
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// The text is passed untrimmed; the host checks whether it is empty.
						EditText text = ((EditText) ((AlertDialog) dialog)
								.findViewById(R.id.password));
						// Send the positive button event back to the host
						// activity
						mListener.onDialogPositiveClick(PasswordDialogFragment.this, text.getText()
								.toString(), filePath);
					}
				}).setTitle(dialogTitle)
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					// Sends an empty password; MainActivity does nothing on the negative callback.
					public void onClick(DialogInterface dialog, int id) {
						// Send the negative button event back to the host
						// activity
						mListener.onDialogNegativeClick(
								PasswordDialogFragment.this,"",filePath);
						PasswordDialogFragment.this.getDialog().cancel();
					}
				});
		return builder.create();
	}
}
