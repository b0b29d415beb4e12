/*
 * Lets the user change their first and last name. The dialog fills two inputs from stored
 * preferences, and OK sends both values as JSON through ProfileUpdateTask while a progress dialog
 * is shown. Only a 200 response stores the names and the joined full name, calls onSavedListener
 * and dismisses the fragment. Any other status only closes the progress dialog.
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

public class EditNameDialog extends DialogFragment {

  @InjectView(R.id.input_firstname) EditText mInputFirstName;
  @InjectView(R.id.input_lastname) EditText mInputLastName;
  /**
   * Optional; it is skipped when null.
   */
  public OnNameSavedListener onSavedListener;

  public interface OnNameSavedListener {
    void onSaved();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View v = inflater.inflate(R.layout.dialog_edit_name, null);

    // Assigns the annotated input fields from the inflated view, so it must run before they are
    // used.
    ButterKnife.inject(this, v);

    // Set existing values
    mInputFirstName.setText(Virtuagym.prefs.getString("profile.firstname", null));
    mInputLastName.setText(Virtuagym.prefs.getString("profile.lastname", null));

    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setView(v).setTitle(R.string.user_profile_edit_name).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Compile profile data into JSON object.
        JSONObject jsonData = new JSONObject();
        try {
          jsonData.put("firstname", mInputFirstName.getText().toString());
          jsonData.put("lastname", mInputLastName.getText().toString());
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

            // Only a 200 status counts as saved; other codes leave preferences untouched and the
            // fragment in place.
            if (response.statusCode == 200) {
              // Store updated name data
              AppBase.prefs.setString("profile.firstname", mInputFirstName.getText().toString());
              AppBase.prefs.setString("profile.lastname", mInputLastName.getText().toString());
              // The full name is the first and last name joined by a single space.
              AppBase.prefs.setString("profile.fullname", mInputFirstName.getText().toString() + " " + mInputLastName.getText().toString());

              if (onSavedListener != null) {
                onSavedListener.onSaved();
              }

              // Dismiss the dialog!
              EditNameDialog.this.dismiss();
            }
          }
        };
        profileUpdateTask.execute();
      }
    }).setNegativeButton(R.string.dialog_button_cancel, null);

    return dialog.create();
  }
}
