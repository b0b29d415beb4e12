/*
 * Lets the user enter a height either in centimetres or as feet plus inches, with a spinner
 * choosing the unit: position 0 is metric and any other position is imperial. setupViews fills
 * both sets of fields from the stored profile height. It shows the set that matches the metric
 * preference and hands spinner changes to HeightUnitListener, which toggles the same fields. The
 * keyboard is forced up in onStart and hidden again on dismiss or cancel. isValid flags
 * out-of-range input on the fields, and getHeight returns centimetres or total inches tagged with
 * the matching unit.
 */
package velrato.android.common.ui.height;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import velrato.android.common.AppBase;
import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public final class HeightPickerDialog extends OkCancelDialog {
    /**
     * Must be an Activity, and a FragmentActivity for onStart, since the listeners and onStart
     * cast it to those types.
     */
    private final Context context;

    private EditText heightFeet;
    private EditText heightInch;
    private EditText heightCm;

    private Spinner unitSpinner;

    private UserProfile domainHeight;

    public HeightPickerDialog(Context context) {
        super(context);
        this.context = context;

        domainHeight = new UserProfile();

        setTitle(R.string.height);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_height;
    }

    @Override
    protected void setupViews() {
        heightCm = (EditText) findViewById(R.id.height_cm);
        heightFeet = (EditText) findViewById(R.id.height_feet);
        heightInch = (EditText) findViewById(R.id.height_inch);
        unitSpinner = (Spinner) findViewById(R.id.height_unit_spinner);

        new UserProfile();
        int inch = UserProfile.getLengthInches();
        int cm = UserProfile.getLengthCm();
        int feet, feetInCm, inchesOverFoot;

        // Splits the stored inches into whole feet and leftover inches; for 70 inches, feetInCm is
        // 70 % 12 = 10, inchesOverFoot is 60 and feet is 5, so the fields show 5 and 10.
        feetInCm = inch % 12;
        inchesOverFoot = inch - feetInCm;
        feet = inchesOverFoot / 12;

        heightCm.setText(String.valueOf(cm));
        heightFeet.setText(String.valueOf(feet));
        heightInch.setText(String.valueOf(feetInCm));

        // Both unit field sets are already filled, so the unit only decides which set is visible;
        // the spinner index chosen here must agree with isMetric.
        if (AppBase.prefs.lengthUsesMetric()) {
            unitSpinner.setSelection(0);
            showMetricFields();
        } else {
            unitSpinner.setSelection(1);
            showImperialFields();
        }

        // Later spinner changes toggle the field sets through the same show methods.
        unitSpinner.setOnItemSelectedListener(new HeightUnitListener(this));

        tintEditText(heightCm);
        tintEditText(heightFeet);
        tintEditText(heightInch);

        // If an EditText still holds focus with a live window token, the keyboard is hidden for
        // that window; otherwise the activity window is switched to keep the soft input hidden.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //hide keyboard when dialog is dismissed
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                View currentFocus = ((Activity) context).getCurrentFocus();
                boolean isEditText = currentFocus != null && currentFocus.getWindowToken() != null && EditText.class.isAssignableFrom(currentFocus.getClass());

                if (isEditText) {
                    inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } else {
                    ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });

        // Same keyboard handling as the dismiss listener, run when the dialog is cancelled.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //hide keyboard when dialog is cancelled
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                View currentFocus = ((Activity) context).getCurrentFocus();
                boolean isEditText = currentFocus != null && currentFocus.getWindowToken() != null && EditText.class.isAssignableFrom(currentFocus.getClass());

                if (isEditText) {
                    inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } else {
                    ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // Opens the keyboard as the dialog starts; the dismiss and cancel listeners hide it again.
        super.onStart();
        ((FragmentActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void tintEditText(EditText editText) {
        // SRC_ATOP recolours the field's background drawable with the dialog's accent color while
        // keeping its shape.
        editText.getBackground().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_ATOP);
    }

    void showImperialFields() {
        heightFeet.setVisibility(View.VISIBLE);
        heightInch.setVisibility(View.VISIBLE);
        heightCm.setVisibility(View.GONE);
    }

    void showMetricFields() {
        heightFeet.setVisibility(View.GONE);
        heightInch.setVisibility(View.GONE);
        heightCm.setVisibility(View.VISIBLE);
    }

    /**
     * Checks only the fields of the selected unit, marks failing fields with setError and returns
     * false if any check fails.
     */
    public boolean isValid() {
        String feet = heightFeet.getText().toString();
        String inch = heightInch.getText().toString();
        String cm = heightCm.getText().toString();

        boolean valid = true;

        // Accepted ranges are 30 to 250 cm, or 4 to 7 feet with at most 11 inches; inches have no
        // lower limit.
        int minCm = 30;
        int minFeet = 4;
        int maxCm = 250;
        int maxFeet = 7;
        int maxInch = 11;

        String heightMissing = getContext().getString(R.string.please_enter_height);
        String tooSmallHeightMessage = getContext().getString(R.string.input_error_amount_too_small);
        String tooLargeHeightMessage = getContext().getString(R.string.input_error_amount_too_large);

        LengthUnit unit = getUnit();

        if (unit == LengthUnit.CM) {
            if (TextUtils.isEmpty(cm)) {
                heightCm.setError(heightMissing);
                return false;
            }

            float value = getCmValue();

            boolean tooLarge = value > maxCm;
            boolean tooSmall = value < minCm;

            // A too-small value records the failure and falls through, while the too-large check
            // returns at once; both cannot hold for one value. Unparsable text reads as 0 and
            // lands here.
            if (tooSmall) {
                heightCm.setError(tooSmallHeightMessage);
                valid = false;
            }

            if (tooLarge) {
                heightCm.setError(tooLargeHeightMessage);
                return false;
            }
        } else if (unit == LengthUnit.INCH) {
            // Feet are checked before inches, so with both empty only the feet field gets an
            // error.
            if (TextUtils.isEmpty(feet)) {
                heightFeet.setError(heightMissing);
                return false;
            }
            if (TextUtils.isEmpty(inch)) {
                heightInch.setError(heightMissing);
                return false;
            }

            float feetValue = 0;
            float inchValue = 0;

            // If the feet text does not parse, inches are never parsed and both stay 0, so the
            // feet minimum fails, as does 3 ft 5 in.
            try {
                feetValue = Integer.parseInt(feet);
                inchValue = Integer.parseInt(inch);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            boolean tooMuchFeet = feetValue > maxFeet;
            boolean toMuchInch = inchValue > maxInch;
            boolean tooLittleFeet = feetValue < minFeet;

            if (tooLittleFeet) {
                heightFeet.setError(tooSmallHeightMessage);
                valid = false;
            }

            if (tooMuchFeet) {
                heightFeet.setError(tooLargeHeightMessage);
                valid = false;
            }

            // An inch count above 11 returns false even when the feet were valid; 5 ft 12 in marks
            // only the inch field.
            if (toMuchInch) {
                heightInch.setError(tooLargeHeightMessage);
                return false;
            }
        }

        return valid;
    }

    public Length getHeight() {
        // No range check happens here: 5 ft 10 in gives 70 inches, and unparsable cm text gives 0.
        float value = isMetric() ? getCmValue() : getImperialValue();

        return new Length(value, getUnit());
    }

    private LengthUnit getUnit() {
        return isMetric() ? LengthUnit.CM : LengthUnit.INCH;
    }

    private boolean isMetric() {
        // Position 0 is the metric entry, matching setupViews and HeightUnitListener.
        return unitSpinner.getSelectedItemPosition() == 0;
    }

    private float getCmValue() {
        String cmString = heightCm.getText().toString();

        float result = 0;

        try {
            // Integer.parseInt rejects decimals, so 175.5 reads as 0 like any other unparsable
            // text.
            result = Integer.parseInt(cmString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    private float getImperialValue() {
        String feetString = heightFeet.getText().toString();
        String inchString = heightInch.getText().toString();

        float feetValue = 0;
        float inchValue = 0;

        try {
            // Feet are turned into inches first; if that parse fails the inch parse is skipped and
            // the result is 0.
            feetValue = Integer.parseInt(feetString) * 12;
            inchValue = Integer.parseInt(inchString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return feetValue + inchValue;
    }
}
