/*
 * Lets the user change their username. The input starts from the stored username, and OK sends the
 * new value as JSON through ProfileUpdateTask while a progress dialog is shown. On a 200 response,
 * the username returned by the server is stored as both the profile username and the email, and
 * basic-auth credentials are refreshed with it. The listener is then notified and the fragment
 * dismissed. Any other status only closes the progress dialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppBase;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.tasks.ProfileUpdateTask;
import velrato.android.virtuagym.pro.anc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUsernameDialog extends DialogFragment {

  @InjectView(R.id.input_username) EditText mInputUsername;
  /**
   * Optional; it is skipped when null.
   */
  public OnUsernameSavedListener onSavedListener;

  public interface OnUsernameSavedListener {
    void onSaved();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View v = inflater.inflate(R.layout.dialog_edit_username, null);

    // Assigns mInputUsername from the inflated view; it must run before the field is read.
    ButterKnife.inject(this, v);

    // Set existing values
    mInputUsername.setText(Virtuagym.prefs.getString("profile.username", null));

    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setView(v).setTitle(R.string.user_profile_edit_username).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Compile profile data into JSON object.
        JSONObject jsonData = new JSONObject();
        try {
          jsonData.put("username", mInputUsername.getText().toString());
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // Start task to post profile data.
        final ProgressDialog pdProfileSending =
            ProgressDialog.show(getActivity(), getResources().getString(R.string.social_sending_please_wait),
                getResources().getString(R.string.social_sending_profile), true);
        // The callback is assigned before execute so that the response reaches it.
        ProfileUpdateTask profileUpdateTask = new ProfileUpdateTask(jsonData);
        profileUpdateTask.callback = new ProfileUpdateTask.UpdateCallback() {
          @Override
          public void onResponse(VitalenceRequester.Response response) {
            pdProfileSending.dismiss();

            if (response.statusCode == 200) {
              // The saved value is taken from the server's reply rather than the input. If the
              // username key is missing, getString throws, and the pref writes and credential
              // update are skipped, but the listener still runs and the fragment is still
              // dismissed.
              JSONObject data = (JSONObject) response.data;
              try {
                String username = data.getString("username");
                AppBase.prefs.setString("profile.username", username);
                // The username is also written as the account email.
                AppBase.prefs.setEmail(username);

                // Update the stored credentials for basicauth accounts
                if ("authtype.basicauth".equals(Virtuagym.prefs.getAuthType())) {
                  String password = Virtuagym.prefs.getEncryptedString("profile.password");
                  AppBase.component.useBasicAuth(username, password);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }

              if (onSavedListener != null) {
                onSavedListener.onSaved();
              }

              // Dismiss the dialog!
              EditUsernameDialog.this.dismiss();
            }
          }
        };
        profileUpdateTask.execute();
      }
    }).setNegativeButton(R.string.dialog_button_cancel, null);

    return dialog.create();
  }
}
