/*
 * Drives the settings screen for a NeoHealth One device, with an injected SettingView object
 * holding the working state: context, string resolver, sync dialog, subscriptions, primary colour
 * and an inner presenter. The activity registers itself as that object's view, then calls back
 * through it to fill the screen. onCreate injects, inflates and binds the widgets, then asks
 * SettingView to show each stored setting. onResume subscribes handlers for sync progress and
 * setting changes, and onPause clears them. Each click handler builds a dialog wired to a
 * SettingView listener and shows it through showDialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2.SettingView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

/**
 * Implements the view interface by writing already-formatted strings into bound TextViews, while
 * editing logic stays in the SettingView listeners.
 */
public class NeoHealthOneSettingsActivity extends BaseActivity implements NeoHealthOneSettingsView {

    /**
     * Set by the members injector; it is null until the injection in onCreate runs.
     */
    SettingView presenter;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(com.facebook.R.id.image) ImageView mImage;
    @InjectView(R.id.device_setting_name) TextView mName;
    @InjectView(R.id.device_setting_target_steps) TextView mTargetSteps;
    @InjectView(R.id.device_setting_header) TextView mHeader;
    @InjectView(R.id.device_setting_gender) TextView mGender;
    @InjectView(R.id.device_setting_birthday) TextView mBirthday;
    @InjectView(R.id.device_setting_height) TextView mHeight;
    @InjectView(R.id.device_sync_now) BrandAwareRaisedButton mSyncNow;

    public static Intent createIntent(final Context context) {
        return new Intent(context, NeoHealthOneSettingsActivity.class);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any access to presenter, because the injector is what assigns that
        // field.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        setContentView(R.layout.activity_device_settings_neo_health_one);
        // Runs after setContentView because the @InjectView lookups need the inflated layout; the
        // widget fields stay null before this line.
        ButterKnife.inject(this);
        mToolbar.setTitle(R.string.device_settings);
        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);

        // Bind the presenter to this view and show the current settings
        presenter.view = this;
        // Goes through presenter.view, which is this activity only because of the assignment just
        // above, so that assignment has to stay first.
        presenter.view.showDeviceImage();
        presenter.view.setHeaderColor(presenter.primaryColor.getColor());
        // One SyncProgressDialog is built per creation and kept on the presenter, so
        // onSyncButtonClicked reuses it instead of making a new one.
        presenter.dialog = new SyncProgressDialog(presenter.context);
        presenter.dialog.setOnCancelListener(new SettingView.SyncCancelListener(presenter));
        presenter.showDeviceName();
        presenter.showHeight();
        presenter.showBirthdate();
        presenter.showDailyTarget();
        presenter.showGender();
        presenter.updateVisibility();
    }

    @Override public void onResume() {
        super.onResume();
        // Listen for device and sync events while the screen is visible
        presenter.subscriptions.add(NeoHealthOneCallbacks.subscribeToProgress(new SettingView.SyncProgressAction(presenter)));
        presenter.subscriptions.add(NeoHealthOneCallbacks.subscribeToStartSyncing(new SettingView.SyncStartedAction(presenter)));
        presenter.subscriptions.add(NeoHealthOneCallbacks.subscribeToClearSyncState(new SettingView.SyncFailedAction(presenter)));
        presenter.subscriptions.add(NeoHealthOneCallbacks.subscribeToFinish(new SettingView.SyncFinishedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onString(new SettingView.DeviceNameChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onInteger(new SettingView.DailyTargetChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onLength(new SettingView.HeightChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onGender(new SettingView.GenderChangedAction(presenter)));
        presenter.subscriptions.add(DeviceEvents.onCalendar(new SettingView.BirthdateChangedAction(presenter)));
    }

    /**
     * Paired with onResume. Clearing here means each resume adds one fresh set of handlers rather
     * than stacking duplicates across pause and resume cycles.
     */
    @Override public void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the closing screen slides out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override public void setGender(String gender) {
        mGender.setText(gender);
    }

    @Override public void disableSyncButton() {
        mSyncNow.applyDisabledStyle();
    }

    @Override public void enableSyncButton() {
        mSyncNow.applyBrandStyle();
    }

    /**
     * Shows the dialog directly; the click handlers reach this through presenter.view, which
     * points back to this activity after onCreate.
     */
    @Override public void showDialog(Dialog dialog) {
        dialog.show();
    }

    @OnClick(R.id.device_setting_name_container)
    public void onEditDeviceNameClicked() {
        SettingView.DeviceNameDialogListener listener = new SettingView.DeviceNameDialogListener(presenter);
        EditTextDialog dialog = new EditTextDialog(presenter.context, listener);
        dialog.setTitle(presenter.stringResolver.getString(R.string.device_setting_name_label));
        // Prefills the field with the device's current short name; maxLength caps new names at 10
        // characters.
        dialog.text = NeoHealthOneDevice.getShortName();
        dialog.maxLength = 10;
        presenter.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onEditGenderClicked() {
        SettingView.GenderSelectedListener listener = new SettingView.GenderSelectedListener(presenter);
        // Opens with the profile's stored gender preselected.
        GenderPickerDialog dialog = new GenderPickerDialog(presenter.context, UserProfile.getGender(), listener);
        presenter.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onEditBirthdayClicked() {
        SettingView.BirthdateDialogListener listener = new SettingView.BirthdateDialogListener(presenter);
        DatePickerDialog dialog = new DatePickerDialog(presenter.context, listener);
        // Starts the picker at the profile birthdate, converted to a Calendar, and passes the
        // current time as dateRange.
        dialog.setDate(DateTime.toCalendar(UserProfile.getBirthdate()));
        dialog.dateRange = DateTime.now();
        presenter.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_height_container)
    public void onEditHeightClicked() {
        SettingView.HeightDialogListener listener = new SettingView.HeightDialogListener(presenter);
        // Unlike the other dialogs, this one receives its listener through a setter rather than
        // its constructor.
        HeightPickerDialog dialog = new HeightPickerDialog(presenter.context);
        dialog.setListener(listener);
        presenter.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_target_steps_container)
    public void onEditTargetStepsClicked() {
        String label = presenter.stringResolver.getString(R.string.device_setting_daily_target_label);
        SettingView.DailyTargetDialogListener listener = new SettingView.DailyTargetDialogListener(presenter);
        EditTextDialog dialog = new EditTextDialog(presenter.context, listener);
        // Five characters allow targets up to 99999; the same label serves as both title and hint.
        dialog.maxLength = 5;
        dialog.setTitle(label);
        dialog.hint = label;
        // Brings up a numeric keyboard.
        dialog.inputType = InputType.TYPE_CLASS_NUMBER;
        int targetSteps = NeoHealthOneDevice.getDailyTarget();
        // A stored target of 8000 shows "8000", while 0 or a negative value shows "-" rather than
        // a number.
        dialog.text = targetSteps > 0 ? String.valueOf(targetSteps) : "-";
        presenter.view.showDialog(dialog);
    }

    @OnClick(R.id.device_sync_now)
    public void onSyncButtonClicked() {
        // The sync is started (SettingPresenter.subscribe) before the progress dialog is shown.
        presenter.presenter.subscribe();
        // Shows the SyncProgressDialog from onCreate; cancelling it goes to the SyncCancelListener
        // attached there.
        presenter.view.showDialog(presenter.dialog);
    }

    @Override
    public void showDeviceImage() {
        mImage.setImageResource(R.drawable.neo_health_one_detail);
    }

    @Override
    public void setHeaderColor(int color) {
        mHeader.setTextColor(color);
    }

    @Override
    public void setName(String name) {
        mName.setText(name);
    }

    @Override
    public void setHeight(String height) {
        mHeight.setText(height);
    }

    @Override
    public void setBirthday(String birthday) {
        mBirthday.setText(birthday);
    }

    @Override
    public void setTargetSteps(String targetSteps) {
        mTargetSteps.setText(targetSteps);
    }
}
