/*
 * Collects the user's birthday, height, weight and gender during onboarding and writes them into
 * the profile. onCreate injects the profile, body-metric and analytics collaborators.
 * onViewCreated binds the views, pre-fills fields from stored preferences and selects the unit
 * spinners, whose handlers switch between the centimetre field and the feet and inch fields.
 * Gender clicks and the date picker update the profile at once, while validate checks for empty
 * fields and, only when none are empty, stores height and weight and logs an analytics event.
 * Views are bound only between onViewCreated and onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.ui.dialog.base.OkCancelDialog.DialogListener;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.presentation.widget.circle.CircleView;

import java.util.Calendar;

public class UserDetailsPage extends OnboardingPage {

    @InjectView(R.id.age)
    EditText mBirthday;
    @InjectView(R.id.height_cm)
    EditText mHeightCm;
    @InjectView(R.id.height_feet)
    EditText mHeightFeet;
    @InjectView(R.id.height_inch)
    EditText mHeightInch;
    @InjectView(R.id.height_unit_spinner)
    Spinner mHeightSpinner;
    @InjectView(R.id.weight)
    EditText mWeight;
    @InjectView(R.id.male_icon_active)
    ImageView mMaleActiveImage;
    @InjectView(R.id.female_icon_active)
    ImageView mFemaleActiveImage;
    @InjectView(R.id.weight_unit_spinner)
    Spinner mWeightSpinner;
    @InjectView(R.id.scrollview)
    ScrollView mScrollView;
    @InjectView(R.id.male_circle)
    CircleView mMaleCircle;
    @InjectView(R.id.female_circle)
    CircleView mFemaleCircle;

    AnalyticsLogger analyticsLogger;
    UserProfile profileManager;
    BodyMetricsDatabase recordStore;
    BodyMetricFactory bodyMetricFactory;
    BodyMetricDefinitionLoader bodyMetricDefinitionLoader;
    /**
     * Current on-screen choice set by setGender; null means neither option is highlighted, and
     * validate then leaves the stored gender untouched.
     */
    private Gender gender;

    /**
     * Grows the view from 95% to full size over 300 ms; it always starts from 0.95, so a view
     * already at full size snaps down first and then grows.
     */
    private static void animateScaleUp(View view) {
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleUpX, scaleUpY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * Counterpart of animateScaleUp, shrinking from full size to 95%; setGender applies it to each
     * unselected circle.
     */
    private static void animateScaleDown(View view) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleDownX, scaleDownY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onViewCreated, because the delayed gender lookup uses
        // profileManager and validate uses analyticsLogger.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectUserDetailsPage(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the @InjectView fields; every view access below depends on this running first.
        ButterKnife.inject(this, view);

        // Show the stored gender after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable can fire after the fragment was removed, when onDestroyView has
                // already reset the bound views, so the update runs only while the fragment is
                // still added.
                if (UserDetailsPage.this.isAdded()) {
                    setGender(profileManager.getGender());
                }
            }
        }, 200);

        // Select metric units if the stored preference is metric, else imperial units
        if (AppBase.prefs.lengthUsesMetric()) {
            // Position 0 is the metric entry and 1 the imperial one, the same mapping
            // onHeightItemSelected and validate use.
            mHeightSpinner.setSelection(0);
        } else {
            mHeightSpinner.setSelection(1);
        }

        if (AppBase.prefs.weightUsesMetric()) {
            mWeightSpinner.setSelection(0);
        } else {
            mWeightSpinner.setSelection(1);
        }

        // An empty stored string counts as no birthdate, leaving the field blank so validate flags
        // it.
        boolean isBirthdateSet = !AppBase.prefs.getString("profile.birthdate", "").equals("");
        if (isBirthdateSet) {
            mBirthday.setText(formatBirthday());
        }

        float userHeight = AppBase.prefs.getFloat("profile.length");
        float weight = UserProfile.getWeight();

        // Fill in the stored height in the selected unit
        if (userHeight > 0 && AppBase.prefs.lengthUsesMetric()) {
            mHeightCm.setText(String.valueOf(userHeight));
        }
        if (userHeight > 0 && !AppBase.prefs.lengthUsesMetric()) {
            // Splits the stored value into feet and inches with rounding, e.g. 70.6 gives inches
            // round(10.6) = 11 and feet round((70.6 - 11) / 12) = round(4.97) = 5.
            long inches = Math.round(userHeight % 12);
            long feet = Math.round((userHeight - inches) / 12);
            mHeightFeet.setText(String.valueOf(feet));
            mHeightInch.setText(String.valueOf(inches));
        }

        // Set weight if present in the UserProfile
        if (weight > 0) {
            mWeight.setText(String.valueOf(weight));
        }

        // Prevent editing this EditText directly, use date picker instead
        mBirthday.setInputType(InputType.TYPE_NULL);
        // With typed input disabled, gaining focus is what opens the picker; showDate handles taps
        // on the field.
        mBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePicker();
                }
            }
        });
    }

    /**
     * Validates the entered details and saves them when all required fields are filled in.
     *
     * @return A true or false boolean value checking if all required fields have
     * been properly entered.
     */
    @Override
    public final boolean validate() {
        // Scrolls the form to its bottom; this step is skipped when the scroll view is not bound.
        if (mScrollView != null) {
            mScrollView.fullScroll(View.FOCUS_DOWN);
        }
        // Every check runs even after one fails, so all empty fields get their error messages in
        // one pass.
        boolean isValid = true;

        if (mBirthday.getText().toString().equals("")) {
            mBirthday.setError(getResources().getString(R.string.please_enter_birthday));
            isValid = false;
        }

        // Only the fields matching the selected height unit are checked: centimetres for position
        // 0, feet and inches for position 1.
        if (mHeightSpinner.getSelectedItemPosition() == 0 && mHeightCm.getText().toString().equals("")) {
            mHeightCm.setError(getResources().getString(R.string.please_enter_height));
            isValid = false;
        }

        if (mHeightSpinner.getSelectedItemPosition() == 1 && mHeightFeet.getText().toString().equals("")) {
            mHeightFeet.setError(getResources().getString(R.string.please_enter_height));
            isValid = false;
        }

        if (mHeightSpinner.getSelectedItemPosition() == 1 && mHeightInch.getText().toString().equals("")) {
            mHeightInch.setError(getResources().getString(R.string.please_enter_height));
            isValid = false;
        }

        if (mWeight.getText().toString().equals("")) {
            mWeight.setError(getResources().getString(R.string.please_enter_weight));
            isValid = false;
        }

        // Nothing is saved or logged unless every check passed.
        if (isValid) {
            AppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis());
            if (gender != null) {
                UserProfile.setGender(gender);
            }

            boolean isMetric = mHeightSpinner.getSelectedItemPosition() == 0;
            Length length;

            if (isMetric) {
                // Only emptiness was checked, so these parses assume numeric text;
                // Float.parseFloat throws NumberFormatException otherwise and validate does not
                // return.
                float cm = Float.parseFloat(mHeightCm.getText().toString());
                length = new Length(cm, LengthUnit.CM);
            } else {
                // Imperial height becomes total inches, e.g. 5 ft 10 in gives 5 * 12 + 10 = 70
                // inches.
                float feet = Float.parseFloat(mHeightFeet.getText().toString()) * 12;
                float inches = Float.parseFloat(mHeightInch.getText().toString()) + feet;
                length = new Length(inches, LengthUnit.INCH);
            }

            UserProfile.setLength(length);
            // saveWeight also records a body-metric entry when the weight changed.
            Weight weight = saveWeight();

            // Returns null when no birthdate is stored, which the concatenation below renders as
            // the text null.
            String birthday = AppBase.prefs.getString("profile.birthdate", null);
            int height = Math.round(length.value);
            int importantWeight = Math.round(weight.value);
            String genderString = gender != null ? gender.getInitial() : "";

            // Built as birthday | length | rounded weight | gender initial, with an empty last
            // part when no gender was picked.
            String track = birthday + " | " + length.toString() + " | " + importantWeight + " | "
                    + genderString;

            analyticsLogger.logEvent(new TrackedObjectEvent(ActionEvent.ONBOARDING_STEP_ONE, track));
        }
        return isValid;
    }

    @OnClick(R.id.male_icon_inactive)
    public void pickMale(ImageView maleImage) {
        // Writes the profile immediately, independent of validate.
        setGender(Gender.MALE);
        UserProfile.setGender(Gender.MALE);
    }

    @OnClick(R.id.female_icon_inactive)
    public void pickFemale(ImageView femaleImage) {
        setGender(Gender.FEMALE);
        UserProfile.setGender(Gender.FEMALE);
    }

    /**
     * Handles taps on the birthday field, which the focus listener misses once the field already
     * has focus.
     */
    @OnClick(R.id.age)
    public void showDate() {
        showDatePicker();
    }

    @OnItemSelected(R.id.height_unit_spinner)
    void onHeightItemSelected(int position) {
        // Position 0 shows only the centimetre field and position 1 only the feet and inch fields,
        // matching which fields validate checks.
        if (position == 0) {
            UserProfile.setLengthUnit(DistanceUnit.KM);
            mHeightFeet.setVisibility(View.GONE);
            mHeightInch.setVisibility(View.GONE);
            mHeightCm.setVisibility(View.VISIBLE);
        } else {
            UserProfile.setLengthUnit(DistanceUnit.MILES);
            mHeightFeet.setVisibility(View.VISIBLE);
            mHeightInch.setVisibility(View.VISIBLE);
            mHeightCm.setVisibility(View.GONE);
        }
    }

    @OnItemSelected(R.id.weight_unit_spinner)
    void onWeightItemSelected(int position) {
        // The unit is stored as soon as the spinner changes, independent of validate.
        UserProfile.setWeightUnit(position == 0 ? WeightUnit.KG : WeightUnit.LBS);
    }

    private void showDatePicker() {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                // The cast holds because this listener is only handed to the DatePickerDialog
                // built below.
                Calendar pickedDate = ((DatePickerDialog) dialog).getSelectedDate();

                profileManager.setBirthdate(pickedDate);

                // Refilled through formatBirthday after setBirthdate; clearing the error removes
                // any message left by validate.
                mBirthday.setText(formatBirthday());
                mBirthday.setError(null);

                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };

        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), dialogListener);
        // The picker opens at the stored birthdate.
        pickerDialog.setDate(AppBase.prefs.getBirthdate());
        pickerDialog.buttonColor = getResources().getColor(R.color.accent);
        pickerDialog.dateRange = DateTime.now();
        pickerDialog.show();
    }

    private String formatBirthday() {
        // Formats with the device's locale date format.
        java.text.DateFormat format = DateFormat.getDateFormat(getActivity().getApplicationContext());
        return format.format(UserProfile.getBirthdate().toDate());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the bound views to null, so any view access after this point finds null fields.
        ButterKnife.reset(this);
    }

    /**
     * Set the gender in this fragment, and animate states accordingly.
     *
     * @param gender The current selected gender.
     */
    public final void setGender(Gender gender) {
        // Any value other than MALE or FEMALE, including null, fades out both active icons and
        // shrinks both circles; callers must run this while views are bound.
        this.gender = gender;

        if (gender != null && gender.equals(Gender.MALE)) {
            // Icons fade over 300 ms, matching the 300 ms scale animation on the circles.
            mMaleActiveImage.animate().alpha(1.0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(0.0f).setDuration(300);

            animateScaleUp(mMaleCircle);
            animateScaleDown(mFemaleCircle);
        } else if (gender != null && gender.equals(Gender.FEMALE)) {
            mMaleActiveImage.animate().alpha(0.0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(1.0f).setDuration(300);

            animateScaleUp(mFemaleCircle);
            animateScaleDown(mMaleCircle);
        } else {
            mMaleActiveImage.animate().alpha(0.0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(0.0f).setDuration(300);

            animateScaleDown(mMaleCircle);
            animateScaleDown(mFemaleCircle);
        }
    }

    /**
     * Convenience-method for saving the weight.
     *
     * @return The saved Weight.
     */
    @NonNull
    private Weight saveWeight() {
        // Spinner position 0 means kilograms, as in onWeightItemSelected.
        boolean isMetric = mWeightSpinner.getSelectedItemPosition() == 0;
        Weight absoluteWeight = new Weight(Float.valueOf(mWeight.getText().toString()), isMetric ? WeightUnit.KG : WeightUnit.LBS);

        // The profile and the body-metric store are written only when the entered value differs
        // from the stored one, so validating again with the same weight adds no new record.
        if (UserProfile.getWeight() != absoluteWeight.value) {
            // Save the updated weight
            UserProfile.setWeight(absoluteWeight);

            // A failure building or saving the record is logged to Crashlytics and swallowed, so
            // validate still completes; the save's result is observed only by LoggingSubscriber.
            try {
                BodyMetricsDatabase.save(bodyMetricFactory.createFromType("weight",
                        absoluteWeight.value, DateTime.now(), true)).subscribe(new LoggingSubscriber());
            } catch (Exception exception) {
                com.crashlytics.android.Crashlytics.log(exception.getMessage());
            }
        }
        return absoluteWeight;
    }
}
