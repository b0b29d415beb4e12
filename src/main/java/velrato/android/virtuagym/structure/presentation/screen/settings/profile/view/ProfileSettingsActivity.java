/*
 * Shows the user's profile, including username, name, birthday, gender, height, weight and the
 * weight and distance units, and opens an editor for each row. onCreate injects dependencies and
 * views and then calls refreshValues. refreshValues reads every value back from preferences and
 * UserProfile and sets whether the two unit rows are enabled. Each editor writes its result to
 * preferences or UserProfile and then calls refreshValues again, so the screen always shows the
 * stored state rather than the dialog's own copy.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.structure.presentation.widget.unit.DistanceUnitPicker;
import velrato.android.common.structure.presentation.widget.unit.WeightUnitPicker;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityComponentImpl;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

public class ProfileSettingsActivity extends BaseActivity {

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.settings_header_personal) TextView mPersonalHeader;
    @InjectView(R.id.username_value) TextView mUsernameValue;
    @InjectView(R.id.name_value) TextView mNameValue;
    @InjectView(R.id.birthday_value) TextView mBirthdayValue;
    @InjectView(R.id.gender_value) TextView mGenderValue;
    @InjectView(R.id.height_value) TextView mHeightValue;
    @InjectView(R.id.weight_value) TextView mWeightValue;
    @InjectView(R.id.settings_header_units) TextView mUnitsHeader;
    @InjectView(R.id.weight_unit_value) TextView mWeightUnitValue;
    @InjectView(R.id.distance_unit_holder) LinearLayout mDistanceUnitHolder;
    @InjectView(R.id.weight_unit_holder) LinearLayout mWeightUnitHolder;
    @InjectView(R.id.distance_unit_value) TextView mDistanceUnitValue;

    /**
     * Filled by ProfileSettingsActivity_MembersInjector during onCreate; they stay null until
     * then, so nothing may use them before that inject call.
     */
    AccentColor accentColor;
    PrimaryColor primaryColor;
    /**
     * Used only for the formatted height; the other profile values are read through static
     * UserProfile calls.
     */
    UserProfile unitSettings;
    /**
     * Decides in refreshValues whether the unit rows can be used.
     */
    DataStore featureAccess;
    Navigator navigator;

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because the view lookups search this
        // content view and throw when an id is absent.
        setContentView(R.layout.activity_profile_settings);

        // The dependency graph is built with this activity as the module argument and injected
        // before any field use below, since primaryColor and refreshValues depend on it.
        ActivityComponentImpl.Builder componentBuilder = ActivityComponentImpl.builder()
                .setApplicationComponent(AppComponentHolder.applicationComponent);
        componentBuilder.activityModule = new ActivityModule(this);
        componentBuilder.build()
                    .inject(this);

        ButterKnife.inject(this);

        mToolbar.setTitle(R.string.settings_label_profile);
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // The two section headers share the primary colour.
        int color = primaryColor.getColor();
        accentColor.getColor();

        mPersonalHeader.setTextColor(color);
        mUnitsHeader.setTextColor(color);

        refreshValues();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    /**
     * Rereads every displayed value from storage and overwrites the views. Missing string prefs
     * default to null, which leaves those rows empty. Weight joins the stored number and the
     * localized unit name with a space, so 70 with a unit name of kg shows as "70 kg".
     */
    final void refreshValues() {
        mUsernameValue.setText(Virtuagym.prefs.getString("profile.username", null));
        mNameValue.setText(Virtuagym.prefs.getString("profile.fullname", null));
        mBirthdayValue.setText(Virtuagym.prefs.getString("profile.birthdate", null));

        mGenderValue.setText(UserProfile.getGender().getNameResId());
        mHeightValue.setText(unitSettings.getFormattedLength());
        mWeightValue.setText(UserProfile.getWeight() + " " + getResources().getString(UserProfile.getWeightUnit().getNameResId()));
        mWeightUnitValue.setText(UserProfile.getWeightUnit().getNameResId());
        mDistanceUnitValue.setText(UserProfile.getLengthUnit().getNameResId());

        // Without access both unit rows are dimmed to 25% opacity and made unclickable.
        // setClickable(false) is what blocks the taps, because the listeners stay attached. With
        // access both are restored to full opacity and made clickable again.
        if (!featureAccess.isAllowed()) {
            mDistanceUnitHolder.setAlpha(0.25f);
            mWeightUnitHolder.setAlpha(0.25f);

            mDistanceUnitHolder.setClickable(false);
            mWeightUnitHolder.setClickable(false);
        } else {
            mDistanceUnitHolder.setAlpha(1);
            mWeightUnitHolder.setAlpha(1);

            mDistanceUnitHolder.setClickable(true);
            mWeightUnitHolder.setClickable(true);
        }
    }

    @OnClick(R.id.birthday_holder)
    void onClickedBirthday() {
        // On OK the chosen date is stored as day-month-year with English formatting, for example 5
        // March 1990 becomes "05-03-1990". A last-modified timestamp in milliseconds is saved next
        // to it.
        DatePickerDialog datePicker = new DatePickerDialog(this, new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                DatePickerDialog vDialog = (DatePickerDialog)dialog;
                Calendar selectedDate = vDialog.getSelectedDate();
                Date newdate = new Date();
                newdate.setTime(selectedDate.getTimeInMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String formattedDate = sdf.format(newdate);
                mBirthdayValue.setText(formattedDate);
                // Clears any error marker a previous validation left on the birthday field.
                mBirthdayValue.setError(null);
                AppBase.prefs.setString("profile.birthdate", formattedDate);
                AppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis());
                // Rereads the string just saved, so the row matches storage.
                refreshValues();
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        });
        // The picker opens on the stored birthdate. dateRange is given the current time and the OK
        // and Cancel buttons take the accent colour.
        datePicker.setDate(PreferenceStore.getBirthdate());
        datePicker.dateRange = DateTime.now();
        datePicker.buttonColor = accentColor.getColor();
        datePicker.show();

        // Marks the tooltip action as done each time the birthday picker opens, whether or not a
        // date is then chosen.
        TooltipState tooltipState = new TooltipState("user_profile_username", "", null, TooltipView.TooltipGravity.BOTTOM, false);
        tooltipState.markActionDone();
    }

    @OnClick(R.id.weight_unit_holder)
    void onWeightUnitHolderClicked(View view) {
        WeightUnitPicker.OnWeightUnitSelectedListener listener = new WeightUnitPicker.OnWeightUnitSelectedListener() {
            @Override
            public void onWeightUnitSelected(WeightUnit weightUnit) {
                // Stores the unit and refreshes only on a real change, so picking the current unit
                // again writes nothing.
                if (!weightUnit.equals(UserProfile.getWeightUnit())) {
                    UserProfile.setWeightUnit(weightUnit);
                    refreshValues();
                }
            }
        };
        new WeightUnitPicker(this, UserProfile.getWeightUnit(), listener).show();
    }

    @OnClick(R.id.name_holder)
    void onClickedName() {

        EditNameDialog dialog = new EditNameDialog();
        // The listener is assigned just after show. The fragment transaction commits
        // asynchronously, so it is in place before the dialog can save. On save the screen rereads
        // the name from preferences.
        dialog.show(getFragmentManager(), "editName");
        dialog.onSavedListener = new EditNameDialog.OnNameSavedListener() {
            @Override
            public void onSaved() {
                refreshValues();
            }
        };
    }

    @OnClick(R.id.username_holder)
    void onClickedUsername() {

        EditUsernameDialog dialog = new EditUsernameDialog();
        dialog.show(getFragmentManager(), "editUsername");
        dialog.onSavedListener = new EditUsernameDialog.OnUsernameSavedListener() {
            @Override
            public void onSaved() {
                refreshValues();
            }
        };
    }

    @OnClick(R.id.gender_holder)
    void onClickedGender() {
        GenderPickerDialog dialog = new GenderPickerDialog(this, UserProfile.getGender(), new GenderPickerDialog.GenderListener() {
            @Override
            public void onGenderSelected(Gender gender) {
                // Stores every gender selection, including the current one, then refreshes.
                UserProfile.setGender(gender);
                refreshValues();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.distance_unit_holder)
    void onDistanceUnitHolderClicked(View view) {
        DistanceUnitPicker.OnDistanceUnitSelectedListener listener = new DistanceUnitPicker.OnDistanceUnitSelectedListener() {
            @Override
            public void onDistanceUnitSelected(DistanceUnit distanceUnit) {
                // As with weight, only a different unit is stored, and the refresh also updates
                // the distance unit row.
                if (!distanceUnit.equals(UserProfile.getLengthUnit())) {
                    UserProfile.setLengthUnit(distanceUnit);
                    refreshValues();
                }
            }
        };
        new DistanceUnitPicker(this, UserProfile.getLengthUnit(), listener).show();
    }

    @OnClick(R.id.height_holder)
    void onClickedHeight() {
        OkCancelDialog.DialogListener listener = new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                HeightPickerDialog picker = (HeightPickerDialog) dialog;
                // An invalid entry leaves the dialog open and stores nothing; only a valid height
                // is saved, shown and dismissed.
                if (picker.isValid()) {
                    UserProfile.setLength(picker.getHeight());
                    refreshValues();
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };
        HeightPickerDialog heightPicker = new HeightPickerDialog(this);
        heightPicker.setListener(listener);
        heightPicker.show();
    }

    @OnClick(R.id.weight_holder)
    void onWeightHeight() {
        // Preselects weight as the metric in preferences before the progress tracker opens, so
        // that screen starts on weight.
        AppBase.prefs.setString("usersettings.selected_metric_1", "weight");
        navigator.openProgressTracker(false, false);
    }
}
