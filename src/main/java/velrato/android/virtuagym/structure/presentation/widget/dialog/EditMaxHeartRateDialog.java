/*
 * Lets the user pick a custom maximum heart rate between 72 and 220 and saves it as an int
 * preference when OK is pressed. It hooks into the base picker dialog's setup steps: initButtons
 * finds the OK and reset buttons, setupTitle wires reset and loads the starting value, and
 * setupOkListener replaces the OK behaviour. Reset only moves the picker to the estimated value;
 * nothing is stored until OK.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

/**
 * Dialog for editing the (custom) max heart rate.
 */
public final class EditMaxHeartRateDialog extends SingleUnitPickerDialog {

    @Inject UserProfile userSettings;

    IncrementPicker numberPicker;
    private Button okButton;
    private Button resetButton;

    private OkCancelDialog.DialogListener dialogListener;

    public EditMaxHeartRateDialog(Context context) {
        super(context);

        setTitle(R.string.edit_max_heart_rate);

        // Range limits for the picker, handed to the base class through its inherited maxValue and
        // minValue fields.
        maxValue = 220;
        minValue = 72;
    }

    @Override
    public int getBaseLayout() {
        return R.layout.dialog_edit_max_heart_rate;
    }

    @Override
    public void setupTitle() {
        super.setupTitle();

        resetButton.setOnClickListener(new ResetClickListener(this));
        // resetButton must already be set by initButtons at this point, and the owner activity
        // must be a FragmentActivity or the cast throws ClassCastException.
        VirtuagymComponents.createActivityComponent((FragmentActivity) getOwnerActivity()).inject(this);

        // The starting value is the profile's current max heart rate, read through a static call.
        value = UserProfile.getMaxHeartRate();
    }

    @Override
    public void setupViews() {
        super.setupViews();

        numberPicker = (IncrementPicker) findViewById(R.id.number_picker);
    }

    @Override
    protected void initButtons() {
        super.initButtons();

        okButton = (Button) findViewById(R.id.button_ok);
        resetButton = (Button) findViewById(R.id.button_reset);
    }

    @Override
    public void applyButtonColors() {
        super.applyButtonColors();

        resetButton.setTextColor(getAccentColor());
    }

    @Override
    protected void setupOkListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rounds the inherited picker's input to a whole number; a fractional input such
                // as 185.6 would store 186.
                int maxHeartRate = Math.round(picker.getInputValue());

                AppBase.prefs.setInt("profile.max_heart_rate", maxHeartRate);

                // The click does not dismiss the dialog here; closing it is left to the listener,
                // which is optional.
                if (dialogListener != null) {
                    dialogListener.onOkClicked(EditMaxHeartRateDialog.this);
                }
            }
        });
    }

    @Override
    public void setListener(OkCancelDialog.DialogListener listener) {
        super.setListener(listener);

        // Kept locally because the replacement OK handler above calls this listener directly.
        this.dialogListener = listener;
    }
}
