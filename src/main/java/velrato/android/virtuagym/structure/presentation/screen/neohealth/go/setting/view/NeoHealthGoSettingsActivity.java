/*
 * Shows the tracker settings screen with height, birthday, daily step target, gender, max heart
 * rate, three notification switches and a sync button. The activity implements the view interface
 * and also drives the injected GoSettingPresenter by reaching straight into its fields
 * (settingsView, reminderManager, subscriptions, dialogs). onCreate links the presenter to this
 * view and fills in the values, onResume subscribes to device callbacks and sets the switches from
 * reminderManager, and onPause drops those subscriptions. Each row tap builds a dialog whose
 * listener is a GoSettingPresenter nested class and shows it through settingsView.showDialog.
 * Switches are set by helpers that detach their change listener first, so only user changes reach
 * the permission and device logic.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

/**
 * The view setters only write to widgets, so they must not be called before ButterKnife.inject in
 * onCreate, while the fields are still null.
 */
public class NeoHealthGoSettingsActivity extends BaseActivity implements NeoHealthGoSettingsView {

    /**
     * Set by NeoHealthGoSettingsActivityMembersInjector during the component inject in onCreate;
     * null before that.
     */
    GoSettingPresenter presenter;

    /**
     * Filled by ButterKnife.inject and set back to null by the view injector's reset.
     */
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;

    @InjectView(R.id.image) ImageView mImage;
    @InjectView(R.id.heart) ImageView mHeart;
    @InjectView(R.id.device_setting_target_steps) TextView mTargetSteps;
    @InjectView(R.id.device_setting_gender) TextView mGender;
    @InjectView(R.id.device_setting_birthday) TextView mBirthday;
    @InjectView(R.id.device_setting_height) TextView mHeight;
    @InjectView(R.id.device_setting_max_heart_rate) TextView mMaxHeartRateValue;

    @InjectView(R.id.device_settings_notifications) View mNotificationSettings;
    @InjectView(R.id.device_setting_call_notifications_switch) BrandAwareSwitch mCallNotificationSwitch;
    @InjectView(R.id.device_setting_whatsapp_notifications_switch) BrandAwareSwitch mWhatsappNotificationSwitch;
    @InjectView(R.id.device_setting_sms_notifications_switch) BrandAwareSwitch mSMSNotificationSwitch;

    @InjectView(R.id.device_sync_now) BrandAwareRaisedButton mSyncNow;

    /**
     * Starts this screen with no extras; onCreate reads nothing from the intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthGoSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any line that touches presenter, which stays null until this inject
        // runs.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setContentView(R.layout.activity_device_settings_neo_health_go);
        // Runs after setContentView because it looks views up in the inflated layout and throws if
        // any is missing.
        ButterKnife.inject(this);
        mToolbar.setTitle(R.string.device_settings);
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // The view is set on the presenter before the calls below, because they all go through
        // presenter.settingsView.
        presenter.settingsView = this;
        presenter.settingsView.showDetailImage();
        presenter.settingsView.setHeartColor(presenter.preferencesStore.getColor());
        // Call and SMS notifications need telephony support
        if (!presenter.packageManager.hasSystemFeature("android.hardware.telephony")) {
            presenter.settingsView.hideNotificationSettings();
        }
        // The progress dialog is built once here and reused on every sync tap; its cancel listener
        // hands a cancel back to the presenter.
        presenter.confirmDialog = new SyncProgressDialog(presenter.context);
        presenter.confirmDialog.setOnCancelListener(new GoSettingPresenter.SyncCancelListener(presenter));
        // These fill the rows through settingsView, so they rely on the view having been set
        // above.
        presenter.showHeight();
        presenter.showBirthdate();
        presenter.showStepsTarget();
        presenter.showGender();
        presenter.showMaxHeartRate();
        presenter.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three callbacks are added on each resume and cleared in onPause, so they are live only
        // while the screen is in the foreground and do not stack up across resumes.
        presenter.subscriptions.add(NeoHealthGoCallbacks.subscribeReset(new GoSettingPresenter.SyncProgressAction(presenter)));
        presenter.subscriptions.add(NeoHealthGoCallbacks.subscribeRssi(new GoSettingPresenter.SyncFailedAction(presenter)));
        presenter.subscriptions.add(NeoHealthGoCallbacks.subscribeDisconnect(new GoSettingPresenter.SyncFinishedAction(presenter)));
        // The switches are re-read on every resume, so a permission changed in system settings
        // while away shows up on return. The enable and disable calls set the switch without
        // running its listener.
        if (presenter.reminderManager.canStop()) {
            presenter.settingsView.enableCallNotification();
        } else {
            presenter.settingsView.disableCallNotification();
        }
        if (presenter.reminderManager.canForward()) {
            presenter.settingsView.enableWhatsappNotification();
        } else {
            presenter.settingsView.disableWhatsappNotification();
        }
        if (presenter.reminderManager.canStopCalls()) {
            presenter.settingsView.enableSmsNotification();
        } else {
            presenter.settingsView.disableSmsNotification();
        }
    }

    @OnClick(R.id.heart_rate_info_container)
    public void onHeartRateInfoClicked() {
        presenter.syncManager.openActivityDiaryWithClearTop(DateTime.now(), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit uses these slide-out animations in place of the
        // default transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @OnClick(R.id.device_setting_target_steps_container)
    public void onEditTargetStepsClicked() {
        String title = presenter.resourceProvider.getString(R.string.device_setting_daily_target_label);
        EditTextDialog dialog = new EditTextDialog(presenter.context, new GoSettingPresenter.DailyTargetDialogListener(presenter));
        // Five digits cap the entry at 99999. The number input type gives a numeric keyboard.
        dialog.maxLength = 5;
        dialog.setTitle(title);
        dialog.hint = title;
        dialog.inputType = InputType.TYPE_CLASS_NUMBER;
        int targetSteps = NeoHealthGoDevice.getDailyTarget();
        // A target of 0 or below prefills "-" in place of a number; for example 8000 prefills
        // "8000", and 0 prefills "-".
        dialog.text = targetSteps > 0 ? String.valueOf(targetSteps) : "-";
        presenter.settingsView.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onEditGenderClicked() {
        // The picker starts at the gender stored in UserProfile, and the chosen value goes to
        // GenderSelectedListener.
        GenderPickerDialog dialog = new GenderPickerDialog(presenter.context, UserProfile.getGender(),
                new GoSettingPresenter.GenderSelectedListener(presenter));
        presenter.settingsView.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_height_container)
    public void onEditHeightClicked() {
        GoSettingPresenter.HeightDialogListener listener = new GoSettingPresenter.HeightDialogListener(presenter);
        HeightPickerDialog dialog = new HeightPickerDialog(presenter.context);
        dialog.setListener(listener);
        presenter.settingsView.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onEditBirthdayClicked() {
        GoSettingPresenter.BirthdateDialogListener listener = new GoSettingPresenter.BirthdateDialogListener(presenter);
        DatePickerDialog dialog = presenter.dialogBuilder.createDatePickerDialog();
        dialog.listener = listener;
        // The picker opens on the stored birthdate, and its buttons take the same color as the
        // heart icon.
        dialog.setDate(DateTime.toCalendar(UserProfile.getBirthdate()));
        dialog.buttonColor = presenter.preferencesStore.getColor();
        presenter.settingsView.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_max_heart_rate_container)
    public void onEditMaxHeartRateClicked() {
        EditMaxHeartRateDialog dialog = presenter.dialogFactory.createMaxHeartRateDialog();
        dialog.setListener(new GoSettingPresenter.MaxHeartRateDialogListener(presenter));
        presenter.settingsView.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_call_notifications_container)
    public void onCallNotificationClicked() {
        // Flipping the switch from code fires its change listener, so a row tap acts like tapping
        // the switch itself.
        mCallNotificationSwitch.setChecked(!mCallNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_setting_whatsapp_notifications_container)
    public void onWhatsappNotificationClicked() {
        mWhatsappNotificationSwitch.setChecked(!mWhatsappNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_setting_sms_notifications_container)
    public void onSMSNotificationClicked() {
        mSMSNotificationSwitch.setChecked(!mSMSNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_sync_now)
    public void onSyncButtonClicked() {
        presenter.disableSyncControl();
        GoSettingState interactor = presenter.settingsController;
        // Enabling Bluetooth is asynchronous: SyncOnConnectedAction runs when enable() emits,
        // errors go to ErrorAction, and the subscription is kept in interactor.disposables.
        interactor.disposables.add(interactor.bluetoothAdapterWrapper.enable()
                .subscribe(new GoSettingState.SyncOnConnectedAction(interactor), new ErrorAction()));
        // Shown right away, before the Bluetooth enable has finished.
        presenter.settingsView.showDialog(presenter.confirmDialog);
    }

    @Override
    public final void showDetailImage() {
        mImage.setBackgroundResource(R.drawable.neo_health_go_detail);
    }

    @Override
    public final void setHeartColor(int color) {
        // SRC_ATOP tints only the icon's opaque pixels with color, so its shape is kept.
        mHeart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void setHeight(String value) {
        mHeight.setText(value);
    }

    @Override
    public final void setBirthday(String value) {
        mBirthday.setText(value);
    }

    @Override
    public final void setTargetSteps(String value) {
        mTargetSteps.setText(value);
    }

    @Override
    public final void setGender(String value) {
        mGender.setText(value);
    }

    @Override
    public final void setMaxHeartRate(int value) {
        // Unlike the other setters this takes an int and converts it to text here.
        mMaxHeartRateValue.setText(String.valueOf(value));
    }

    @Override
    public final void disableSyncButton() {
        mSyncNow.applyDisabledStyle();
    }

    @Override
    public final void enableSyncButton() {
        mSyncNow.applyBrandStyle();
    }

    @Override
    public final void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public final void hideNotificationSettings() {
        // GONE rather than INVISIBLE, so on devices without telephony the notification block takes
        // no space.
        mNotificationSettings.setVisibility(View.GONE);
    }

    /**
     * The enable and disable pairs set a switch from code; the WhatsApp listener also uses
     * disableWhatsappNotification to turn its own switch back off.
     */
    @Override
    public final void enableWhatsappNotification() {
        setWhatsappNotificationChecked(true);
    }

    @Override
    public final void disableWhatsappNotification() {
        setWhatsappNotificationChecked(false);
    }

    @Override
    public final void enableCallNotification() {
        setCallNotificationChecked(true);
    }

    @Override
    public final void disableCallNotification() {
        setCallNotificationChecked(false);
    }

    @Override
    public final void enableSmsNotification() {
        setSmsNotificationChecked(true);
    }

    @Override
    public final void disableSmsNotification() {
        setSmsNotificationChecked(false);
    }

    /**
     * The listener is detached before setChecked so that a change made from code runs no
     * permission or device logic. A fresh listener is then attached to handle later user changes.
     */
    private void setCallNotificationChecked(boolean value) {
        mCallNotificationSwitch.setOnCheckedChangeListener(null);
        mCallNotificationSwitch.setChecked(value);
        mCallNotificationSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> {
                if (isChecked) {
                    // When enableCallNotifications returns false, the permissions are requested
                    // with GoSettingPresenter.CallNotificationPermissionAction as the callback. The switch stays checked in the
                    // meantime.
                    if (!presenter.reminderManager.canEnableNotifications()) {
                        presenter.requestPermissions(new GoSettingPresenter.CallNotificationPermissionAction(presenter),
                                new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"});
                    }
                } else {
                    // Unchecking goes straight to the device. Checking only asks for permissions
                    // when canEnableNotifications is false and otherwise does nothing here.
                    NeoHealthGoDevice.disableCallNotification();
                }
            });
    }

    private void setWhatsappNotificationChecked(boolean value) {
        mWhatsappNotificationSwitch.setOnCheckedChangeListener(null);
        mWhatsappNotificationSwitch.setChecked(value);
        mWhatsappNotificationSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> {
                if (isChecked) {
                    boolean enabled = true;
                    NeoHealthGoPermissions permissions = presenter.reminderManager;
                    if (permissions.isListenerEnabled()) {
                        // With notification access, the choice is only stored in AppBase.prefs
                        // under this key; nothing is sent to the device in this branch.
                        AppBase.prefs.setBool("device.neo_health_goenable.whatsapp.notification", true);
                    } else {
                        // Without notification access, open the system settings and leave the switch off
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Context context = permissions.mContext;
                        context.startActivity(intent);
                        enabled = false;
                    }
                    if (!enabled) {
                        // Calling this from inside the listener does not loop:
                        // disableWhatsappNotification detaches this listener before unchecking, so
                        // the off branch and disableWhatsAppNotification do not run.
                        presenter.settingsView.disableWhatsappNotification();
                    }
                } else {
                    NeoHealthGoDevice.disableWhatsAppNotification();
                }
            });
    }

    private void setSmsNotificationChecked(boolean value) {
        mSMSNotificationSwitch.setOnCheckedChangeListener(null);
        mSMSNotificationSwitch.setChecked(value);
        mSMSNotificationSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> {
                if (isChecked) {
                    // Same flow as for calls, with the SMS permission set and
                    // GoSettingPresenter.SmsNotificationPermissionAction as the callback.
                    if (!presenter.reminderManager.canStartCalls()) {
                        // Asks for contacts and three SMS permissions in one request, and the
                        // callback handles what follows once the user answers.
                        presenter.requestPermissions(new GoSettingPresenter.SmsNotificationPermissionAction(presenter),
                                new String[]{"android.permission.READ_CONTACTS", "android.permission.RECEIVE_SMS",
                                "android.permission.READ_SMS", "android.permission.SEND_SMS"});
                    }
                } else {
                    NeoHealthGoDevice.disableSmsNotification();
                }
            });
    }
}
