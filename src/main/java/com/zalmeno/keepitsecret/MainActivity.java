/*
 * Hosts a text box whose contents are encrypted or decrypted with a password, plus file encryption
 * and sharing of the result. Buttons open PasswordDialogFragment under a tag ("ENCRYPT",
 * "DECRYPT", "ENCRYPTFILE" or "DECRYPTFILE"), and onDialogPositiveClick uses that tag to pick the
 * Encryption call. File operations first run a system file chooser, then onActivityResult turns
 * the picked URI into a path and opens the dialog with that path. Incoming VIEW and SEND intents
 * prefill the text box, and ShareData wraps the text in the marker strings that parseEncryptedText
 * later strips. Shared preferences hold the share mode, the mail subject, the footer switch and
 * the last version whose change log was shown.
 */
package com.zalmeno.keepitsecret;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmeno.afileselect.utils.FileUtils;
import com.zalmeno.keepitsecret.security.Encryption;
import com.zalmeno.keepitsecret.security.Passwords;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Date;

public class MainActivity extends FragmentActivity implements PasswordDialogFragment.PasswordDialogListener, AboutDialogFragment.AboutCaller {
	private static String TAG="KeepItSecret";
    private final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
    // Sub-Activity stuff
    private static final int RESULT_SETTINGS = 1;

    // Request codes for the file chooser
    private static final int REQUEST_CODE_ENCRYPT_FILE=6384;
    /**
     * onActivityResult switches on these codes and RESULT_SETTINGS, so all three must stay
     * distinct.
     */
    private static final int REQUEST_CODE_DECRYPT_FILE=6385;
	/**
	 * Null when the layout has no adView; every lifecycle method checks for null before using it.
	 */
	private AdView adView;

    /**
     * Called by PasswordDialogFragment's OK button. The text branches read and overwrite the text
     * box in place, and the file branches pass filePath and the password to Encryption.
     */
    @Override
	public void onDialogPositiveClick( DialogFragment dialog, String password, String filePath) {

	    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	    
		// Only the trimmed copy is checked, so a password of nothing but spaces is rejected, yet
		// an accepted password goes to Encryption and PersistPassword with its spaces kept.
		if (!password.trim().isEmpty()){
			// Tags are compared by value, so a dialog restored after recreation still matches;
			// an unknown tag would match no branch, yet the password would still be persisted below.
			if ("ENCRYPT".equals(dialog.getTag())){
				// Get the text box component
				EditText text = (EditText) findViewById(R.id.text_content);
				// Get the text
				Editable ed = text.getText();
				// Encrypt the text
				String encrypt = Encryption.encrypt(ed.toString(), password, this);
				// Put it back
				text.setText(encrypt);
			}
			
			// The box is trimmed and stripped of the share markers first, so a whole pasted mail
			// body decrypts the same as the bare ciphertext.
			if ("DECRYPT".equals(dialog.getTag())){
				// Get the text box component
				EditText text = (EditText) findViewById(R.id.text_content);
				// Get the text
				Editable ed = text.getText();
				// Decrypt the text
				String decrypt = Encryption.decrypt(parseEncryptedText(ed.toString().trim()), password, this);
				// Put it back
				text.setText(decrypt);
			}
			
			// filePath is the file that onActivityResult set on the dialog; it is null for
			// the text tags.
			if ("ENCRYPTFILE".equals(dialog.getTag())){
				// Encrypt the selected file
				Encryption.encryptFile(filePath, password);
				Toast.makeText(this, "File Selected: " + filePath, Toast.LENGTH_LONG).show();
			}
			
			if ("DECRYPTFILE".equals(dialog.getTag())){
				// Decrypt the selected file
				Encryption.decryptFile(filePath, password);
				Toast.makeText(this, "DFile Selected: " + filePath, Toast.LENGTH_LONG).show();
			}
			
			// Runs after whichever branch matched, and only for a non-empty password.
			Passwords.PersistPassword(password, sharedPrefs, this);
		}else{
			// Reached when the password is empty after trimming; nothing is encrypted or decrypted
			// and nothing is persisted.
			DisplayGenericAlert(getString(R.string.errorInvalidPasswordEntered));
			PostEasyTracker("usage","message", "Empty_Password", null);
	   	}
	}

    /**
     * A one-button dialog whose Ok only dismisses it; used for the empty-password and
     * not-encrypted errors.
     */
    private void DisplayGenericAlert(String messageText) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
    	alertbox.setMessage(messageText);
  	  	alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
  		      public void onClick(DialogInterface arg0, int arg1) {
  		  }
  	  	});
  	  	alertbox.show();
	}

	/**
	 * Cancel needs no action here; the dialog cancels itself after calling this.
	 */
	@Override
	public void onDialogNegativeClick( DialogFragment dialog, String password, String filePath) {
		// Do something here with the negative button, if you have to....

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
        // The ad request is made once per creation; onResume, onPause and onDestroy then drive the
        // same view.
        adView = (AdView)this.findViewById(R.id.adView);
        if (adView != null) {
    		AdRequest adRequest = new AdRequest.Builder().build();
    		adView.loadAd(adRequest);
        }else{
    		Log.e(TAG, "unable to find adView in the current layout.");                 
        }
        
		// A launch intent is checked against three cases: a binary file opened through VIEW, plain
		// text through SEND, and SEND_MULTIPLE, which changes nothing.
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		// See if we've been re-directed here via the file manager (or Mail),
		// handle it.
		if (Intent.ACTION_VIEW.equals(action) && type != null) {
			// Only this MIME type is read; a VIEW intent of any other type falls through to the
			// change-log check alone.
			if ("application/octet-stream".equals(type)) {
				handleSendFile(intent); // Handle a file being opened
			}
		}
		
		// This chain is separate from the VIEW check above, so a VIEW intent also reaches its
		// final else, which does nothing.
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if ("text/plain".equals(type)) {
				handleSendText(intent); // Handle text being sent

			} else if (type.startsWith("image/")) {
				// Images are not handled
			}
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				// Multiple images are not handled
			}
		} else {
			// Handle other intents, such as being started from the home screen
		}
		
		// Runs on every creation, including rotation, and shows the dialog until its OK stores the
		// current version.
		DisplayWhatsNew();
	}

	/**
	 * Only reports the URI in a toast; the text box is left as it was.
	 */
	void handleSendFileKif(Intent intent){
		if (intent != null){
			Uri u = intent.getData();
			if (u != null){
				Toast.makeText(this, "KIF File: " + u.toString(), Toast.LENGTH_LONG).show();	
			}
		}
	}

	
	/**
	 * Handles only content-scheme URIs. A URI ending in ".kif" goes to handleSendFileKif, and any
	 * other is read whole into the text box.
	 */
	void handleSendFile(Intent intent){
		if (intent != null){
			Uri u = intent.getData();
			if (u != null){
				String szScheme = u.getScheme();
				if ("content".equals(szScheme)) {
					// Only content URIs are read, other schemes are ignored
					if (u.toString().endsWith(".kif")){
						handleSendFileKif(intent);
					}else{
						// Open and read failures leave the text box unchanged; a read failure is
						// reported in a toast.
						try{
							ContentResolver cr = this.getContentResolver();
							 
							InputStream in = cr.openInputStream(u);
						    if (in != null) {
						        try {
						            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
						            // Reads 8192 bytes at a time into the buffer until read
						            // returns -1, so a file of any length is gathered before
						            // decoding.
						            byte[] chunk = new byte[8192];
						            int n;
						            while ((n = in.read(chunk)) != -1) {
						                buffer.write(chunk, 0, n);
						            }
						            
						            // The bytes are decoded as UTF-8 only after the whole file is
						            // read, so a multi-byte character split across two chunks
						            // still decodes correctly.
						            String contentss = new String(buffer.toByteArray(), "UTF-8");
									// Encrypted string -> Fill in
									EditText text = (EditText) findViewById(R.id.text_content);
									// If the file carries the share markers, only the part between
									// them lands in the box.
									text.setText(parseEncryptedText(contentss));
									
									PostEasyTracker("automation","launch", "File_Open", null);
						        }catch (IOException e) {
						        	Toast.makeText(this, "Unable to read file: " + u.toString(), Toast.LENGTH_LONG).show();
						        }finally {
						        	// An IOException from close escapes to the outer catch, which
						        	// ends the method with no message.
						        	in.close();
						        }
						    }					
						} catch (IOException e) {
						}
					}
				}
			}
		}
	}

	/**
	 * Puts the shared text, trimmed, into the box with no marker stripping; a later Decrypt strips
	 * the markers.
	 */
	void handleSendText(Intent intent) {
		String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
		if (sharedText != null) {
			// Encrypted string -> Fill in
			EditText text = (EditText) findViewById(R.id.text_content);
			text.setText(sharedText.trim());
			PostEasyTracker("automation","launch", "Handle_Sent_Text", null);
		}
	}

	/**
	 * The tag passed to show() is what onDialogPositiveClick and the dialog title both key on.
	 */
	public void btnEncrypt(View view) {

		PostEasyTracker("ui_action", "button_press", "Encrypt", null);
		PasswordDialogFragment dialog = new PasswordDialogFragment();
		dialog.show(getSupportFragmentManager(), "ENCRYPT");
	}
	
	/**
	 * No dialog opens yet; onActivityResult opens it once a file has been picked.
	 */
	public void btnEncryptFile(View view) {
		
		showChooser("ENCRYPTFILE", REQUEST_CODE_ENCRYPT_FILE);
	}
	
	/**
	 * The request code alone decides which onActivityResult branch receives the pick. If no
	 * activity can answer the chooser, the exception is swallowed and nothing happens.
	 */
	private void showChooser(String chooserType, int RequestCode)
    {
      // Use the GET_CONTENT intent from the utility class
      Intent target = FileUtils.createGetContentIntent();
      // Create the chooser Intent
      Intent intent = Intent.createChooser(target, "Select file");
      try
      {
        startActivityForResult(intent, RequestCode);
      }
      catch (ActivityNotFoundException e)
      {
      }
    }
	/**
	 * Empties the text box; stored preferences and files are left alone.
	 */
	public void btnClear(View view) {
		
		PostEasyTracker("ui_action", "button_press", "Clear", null);
		
		EditText text = (EditText) findViewById(R.id.text_content);
		text.setText("");
	}

	/**
	 * Sends one event hit through the tracker for this activity; every caller passes a null Value.
	 */
	private void PostEasyTracker(String Category, String Action, String Label, Long Value){

	EasyTracker easyTracker = EasyTracker.getInstance(this);
	
	      // MapBuilder.createEvent().build() returns a Map of event fields and values
	      // that are set and sent with the hit.	
	easyTracker.send(MapBuilder
	        .createEvent(Category,     // Event category (required)
	                    Action,  // Event action (required)
	                     Label,   // Event label
	                     Value)            // Event value
	        .build());		
	}
	
	public void btnDecrypt(View view) {
		
		PostEasyTracker("ui_action", "button_press", "Decrypt", null);

		PasswordDialogFragment dialog = new PasswordDialogFragment();
		dialog.show(getSupportFragmentManager(), "DECRYPT");
	}
	
	/**
	 * The request code routes the pick to the DECRYPTFILE dialog in onActivityResult.
	 */
	public void btnDecryptFile(View view) {
		
		showChooser("ENCRYPTFILE", REQUEST_CODE_DECRYPT_FILE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			Intent i;
			// Every item, including unknown ones, returns true, so no selection is passed on to
			// the superclass.
			switch (item.getItemId()) {
			case R.id.action_share:
				ShareData();
				break;
			case R.id.action_settings:
				i = new Intent(this, UserSettingsActivity.class);
				// Started for a result so that returning from settings lands in onActivityResult
				// under RESULT_SETTINGS.
				startActivityForResult(i, RESULT_SETTINGS);
				break;
			case R.id.action_about:
				PostEasyTracker("ui_action", "button_press", "About", null);
				
				// Create the about dialog
				AboutDialogFragment aboutDialogFragment = new AboutDialogFragment(); 
				aboutDialogFragment.show(getSupportFragmentManager(), "aboutDialog");
				break;
			case R.id.action_gopro:
				// Tries the store app link first and, if no activity handles it, falls back to the
				// web page for the same package.
				try {
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalmeno.keepitsecretpro")));
				} catch (android.content.ActivityNotFoundException anfe) {
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zalmeno.keepitsecretpro")));
				}
				break;
			
			default:
				break;
			}
			return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
		
		// Each file case acts only when the result is RESULT_OK with a non-null data URI; a
		// cancelled chooser does nothing.
		switch (requestCode) {
			case RESULT_SETTINGS:
				// Logged whatever resultCode the settings screen returns, including back-button
				// exits.
				PostEasyTracker("ui_action", "button_press", "Settings", null);
				showUserSettings();
				break;
			case REQUEST_CODE_ENCRYPT_FILE:
			    if (resultCode == RESULT_OK && data != null)
			    {
			      // obtain the filename
			      Uri fileUri = data.getData();
			      if (fileUri != null)
			      {
			        Log.i(TAG, "Uri = " + fileUri.toString());
			        try
			        {		            
			        	// Any exception from path resolution or from showing the dialog is only
			        	// logged, and no dialog appears.
			        	String path = FileUtils.getPath(this, fileUri);
		    			PostEasyTracker("ui_action", "button_press", "EncryptFile", null);
		    			PasswordDialogFragment dialog = new PasswordDialogFragment();
		    			// The path must be set before show() so the positive click hands it back
		    			// as filePath.
		    			dialog.filePath=path;
		    			dialog.show(getSupportFragmentManager(), "ENCRYPTFILE");
			        }
			        catch (Exception e)
			        {
			        	Log.e(TAG, "File select error", e);
			        }
			      }
			    }
			    break;
			case REQUEST_CODE_DECRYPT_FILE:
			    if (resultCode == RESULT_OK && data != null)
			    {
			      // obtain the filename
			      Uri fileUri = data.getData();
			      if (fileUri != null)
			      {
			        Log.i(TAG, "Uri = " + fileUri.toString());
			        try
			        {		            
			        	String path = FileUtils.getPath(this, fileUri);
		    			PostEasyTracker("ui_action", "button_press", "DecryptFile", null);
		    			PasswordDialogFragment dialog = new PasswordDialogFragment();
		    			// Set before show() for the same reason as in the encrypt case above.
		    			dialog.filePath=path;
		    			dialog.show(getSupportFragmentManager(), "DECRYPTFILE");
			        }
			        catch (Exception e)
			        {
			        	Log.e(TAG, "File select error", e);
			        }
			      }
			    }
		    	break;
		}
	}
	
	private void showUserSettings() {
	}

	/**
	 * Must name the same file that CreateEncryptedFile writes, since ShareData attaches the path
	 * built here.
	 */
	private String EncryptedFilePath(){
		File dataFile = new File(Environment.getExternalStorageDirectory(), "message.kis");
        return dataFile.getAbsolutePath();		
	}
	
	/**
	 * Overwrites message.kis at the external storage root on each call. Write errors are only
	 * printed, and the caller goes on to attach the file regardless.
	 */
	private void CreateEncryptedFile(String fileContents)
    {
        File dataFile = new File(Environment.getExternalStorageDirectory(), "message.kis");
        FileOutputStream mOutput;        

        try {
            mOutput = new FileOutputStream(dataFile, false);
            try {
                // getBytes() uses the platform default charset, while handleSendFile decodes
                // incoming files as UTF-8.
                mOutput.write(fileContents.getBytes());
            } finally {
                mOutput.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Returns the trimmed text between the begin and end markers, or the whole trimmed input when
	 * a marker is missing. For "ab" + begin + "\nXYZ\n" + end, the cut starts just after begin and
	 * stops one character before end, dropping that newline; trim then removes the leading
	 * newline, leaving "XYZ".
	 */
	private String parseEncryptedText(String cryptText){
		
		String s;
		
		if (cryptText.contains(getString(R.string.cryptMarkerBegin))){
			// Then we cut just the section between the 2 keywords
			int first = cryptText.indexOf(getString(R.string.cryptMarkerBegin));
			int last = cryptText.indexOf(getString(R.string.cryptMarkerEnd));
			
			// The begin marker is known to be present here, so only a missing end marker reaches
			// the else branch.
			if ((first >=0) && (last >=0)){
				
				// The end index is reduced by one to drop the newline that ShareData writes before
				// the end marker.
				String cutUp = cryptText.substring(first+getString(R.string.cryptMarkerBegin).length(), last -1);
				return cutUp.trim();
			}else{
				return cryptText.trim();
			}
		}else{
			// Just send back the raw text
			return cryptText.trim();
		}

	}

	/**
	 * Formats versionName and versionCode as "name (code)", for example "1.2 (5)"; on failure it
	 * returns a fixed message, which is then compared and stored like any version.
	 */
	private String getVersion(){
		String result;
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			result = String.format("%s (%s)", info.versionName, info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(TAG, "Unable to get application version: " + e.getMessage());
			result = "Unable to get application version.";
		}
		return result;
		
	}
	
    /**
     * True only when the stored string equals the current version string exactly; the empty
     * default never matches a real version, so a fresh install shows the change log.
     */
    private Boolean HasSeenWhatsNews(){
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this); 			    	
    	String strChangeLog=sharedPrefs.getString("LastChangeLogDisplay", "");
    	
    	if (!strChangeLog.equals(getVersion())){
    		return false;
    	}else{
    		return true;
    	}
    }
    
    private void UpdateHasSeenWhatsNew(){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this); 		
		// commit() writes synchronously, so the next launch reads the new value.
		sharedPrefs.edit().putString("LastChangeLogDisplay", getVersion()).commit();
    }
    
	/**
	 * Shows the change-log dialog unless this version was already acknowledged.
	 */
	private void DisplayWhatsNew(){

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this); 
        if (!HasSeenWhatsNews()){
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Changes " + getVersion());
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = layoutInflater.inflate(R.layout.info, null);

            TextView message = (TextView) layout.findViewById(R.id.message);
            message.setText(getString(R.string.whats_new));

            alert.setView(layout);
            // Not cancelable, so the only way out is OK, and OK is the only thing that stores the
            // version as seen.
            alert.setCancelable(false);
            alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick( DialogInterface dialog, int id) {
                	UpdateHasSeenWhatsNew();
                }
            });

            alert.show();
        }
	}
	
	/**
	 * Shares the box contents when they hold no space character. The text is wrapped in markers,
	 * written to message.kis, and sent as body text, as an attachment, or both, depending on
	 * prefShareType.
	 */
	private void ShareData(){
       		
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        	
        // The default "2" means both body and attachment. 0 sends the body only and 1 the
        // attachment only, per the checks below.
        String attachTypeS = sharedPrefs.getString("prefShareType", "2").trim();
        int attachType = Integer.parseInt(attachTypeS);
        
		PostEasyTracker("ui_action", "function", "Share_Data", null);

		// Get the text box component
		EditText text = (EditText) findViewById(R.id.text_content);
		// Get the text
		Editable ed = text.getText();

    	// If there is whitespace, we've not encrypted
        int hasWhitespace = ed.toString().trim().indexOf(" ");
        // Only the space character is checked, so text broken only by newlines or tabs passes as
        // encrypted.
        if (hasWhitespace >= 0){
			DisplayGenericAlert(getString(R.string.error_message_not_encrypted));
        }else{
			// Create intent
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			
			String recipient = "";
						
			// Add recipient
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { recipient });

			// Add subject
   			String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
	        // The configured subject, or the default subject string, gets the current date and
	        // time appended after a space.
	        intent.putExtra(Intent.EXTRA_SUBJECT,sharedPrefs.getString("prefEmailsubject", getString(R.string.pref_email_default_subject))+ " " + currentDateTimeString);

			StringBuilder sb = new StringBuilder();

            // The layout is begin marker, newline, body, newline, end marker, newline;
            // parseEncryptedText relies on the newline before the end marker.
            sb.append(getString(R.string.cryptMarkerBegin));
            sb.append("\n");


			// Add contents of text body
			sb.append(ed.toString().trim());

            sb.append("\n");
            sb.append(getString(R.string.cryptMarkerEnd));
            sb.append("\n");

            // Create the encrypted file
            CreateEncryptedFile(sb.toString());
            // Get the encrypted file path
            
            File f = new File(EncryptedFilePath()); 
			// The file is written before the footer is appended, so the attachment holds only the
			// markers and body.
			Uri ur = Uri.parse("file://" + f.getAbsolutePath());
			
			
			// The footer, when enabled (the default), goes only into the body text.
			if (sharedPrefs.getBoolean("prefAppendDownloadLocation", true)){

                sb.append("\n");
                sb.append("--------------------");                
                sb.append(getString(R.string.email_footer_text));
                
              }
			// Add the body text and/or attach
			sb.append("\n");
			// Mode 2 matches both this check and the attachment check below, so both extras are
			// set.
			if ((attachType==0) || (attachType==2)){
				// Add contents of text body as body text
				intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
			}
			
			// The intent is wrapped in a chooser below, so this flag is applied to the wrapped
			// intent rather than to the launched one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			  if ((attachType==1) || (attachType==2)){
			        // Add the file
			        intent.putExtra(Intent.EXTRA_STREAM, ur);
			  }
			
	    	Log.e(TAG,"Attach Type: " + attachType);

			// If no activity can take the chooser, a short toast reports it, and message.kis has
			// already been written.
			try {
				Intent targetIntent = Intent.createChooser(intent,"Select an action");
			    startActivity(targetIntent);	
			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(this, "Couldn't complete action at this time !",Toast.LENGTH_SHORT).show();
			}
        }
	}
	
	private void SendEmailWithAttachment(){
	}

	@Override
	public void onStart() {
	  super.onStart();

	  // Starts the analytics session for this activity; onStop stops it.
	  EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	  super.onStop();

	  EasyTracker.getInstance(this).activityStop(this);
	}
	
    /**
     * Resumes the ad view after the activity resumes; onPause pauses it before the activity
     * pauses.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
                adView.resume();
        }
    }

    /** Pause the AdView when the activity is paused */
    @Override
    public void onPause() {
        if (adView != null) {
                adView.pause();
        }
        super.onPause();
    }

    /** Clean up the AdView when the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
                // Destroyed before super.onDestroy() so the ad view is released while the activity
                // is still intact.
                adView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void onAboutLicense() {
    }    
}
