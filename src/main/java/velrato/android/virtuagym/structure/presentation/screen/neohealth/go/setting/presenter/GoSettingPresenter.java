/*
 * Drives a device settings screen: each show method reads a value through static UserProfile,
 * NeoHealthGoDevice or Virtuagym calls, formats it and pushes the text to settingsView, while
 * refresh switches the sync button from three of those values. The nested classes are callbacks
 * handed to dialogs, permission requests and the sync stream, and each holds the presenter it acts
 * on. After a dialog edit a callback saves the new value, redraws that row and calls refresh. Sync
 * cancel and failure tear the connection down through settingsController's disposables, Bluetooth
 * wrapper and BLE controller. GoSettingPresenterMembersInjector fills the other fields but not
 * settingsView or confirmDialog, so those must be set before the methods that use them run.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsView;
import rx.functions.Action1;
import android.content.DialogInterface;
import android.widget.Toast;
import velrato.android.common.AppBase;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;

public final class GoSettingPresenter {
    public Context context;

    public ResourceProvider resourceProvider;

    public Navigator syncManager;

    UserProfile userStore;

    public NeoHealthGoCallbacks formatter;

    public SyncProgressDialog confirmDialog;

    public NeoHealthGoSettingsView settingsView;

    NeoHealthGoDevice deviceManager;

    public GoSettingState settingsController;

    public AccentColor preferencesStore;

    public velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory dialogFactory;

    public PackageManager packageManager;

    DateFormatter dateFormatter;

    public NeoHealthGoPermissions reminderManager;

    public DialogFactory dialogBuilder;

    PermissionRequester permissionHelper;
    /**
     * Created with the presenter itself, not by the injector, so it is non-null from construction.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Called by refresh and again by the sync cancel and failure callbacks to give the user the
     * button back.
     */
    void enableSyncControl() {
        settingsView.enableSyncButton();
    }

    public void disableSyncControl() {
        settingsView.disableSyncButton();
    }

    public void showStepsTarget() {
        String steps;
        // A target of 0 or below shows "-"; e.g. 8000 is passed into the steps string resource,
        // while 0 or -5 yields "-".
        int target = NeoHealthGoDevice.getDailyTarget();
        if (target > 0) {
            steps = resourceProvider.getStringWithInt(R.string.steps, target);
        } else {
            steps = "-";
        }
        settingsView.setTargetSteps(steps);
    }

    public void showGender() {
        velrato.android.common.structure.data.Gender gender = UserProfile.getGender();
        settingsView.setGender(resourceProvider.getString(gender.getNameResId()));
    }

    public void showHeight() {
        settingsView.setHeight(Virtuagym.getUserLengthText());
    }

    public void showBirthdate() {
        DateTime birthdate = UserProfile.getBirthdate();
        Locale locale = context.getResources().getConfiguration().locale;
        // The birthdate is formatted with the device's current locale and followed by the age in
        // parentheses, so an age of 34 gives the formatted date then " (34)".
        settingsView.setBirthday(String.format("%s (%s)", DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED, birthdate, locale), UserProfile.getAge()));
    }

    public void showMaxHeartRate() {
        settingsView.setMaxHeartRate(UserProfile.getMaxHeartRate());
    }

    public void refresh() {
        boolean readyToDeviceSync;
        // All three values must be positive before the button is enabled; e.g. target 10000 and
        // age 30 but length 0 keeps it disabled until a height is picked.
        boolean goalSet = NeoHealthGoDevice.getDailyTarget() > 0;
        boolean canCalculateMaxHeartRate = UserProfile.getAge() > 0;
        boolean hasHeight = UserProfile.getLengthCm() > 0;
        if (goalSet && canCalculateMaxHeartRate && hasHeight) {
            readyToDeviceSync = true;
        } else {
            readyToDeviceSync = false;
        }
        if (readyToDeviceSync) {
            enableSyncControl();
        } else {
            disableSyncControl();
        }
    }

    /**
     * The result arrives on the handler; the two permission callbacks below unsubscribe the helper
     * once they have acted on it.
     */
    public void requestPermissions(Action1<PermissionResult> permissionResultHandler, String[] permissions) {
        permissionHelper.requestPermissions(permissions, permissionResultHandler);
    }

    public static final class SyncCancelListener implements android.content.DialogInterface.OnCancelListener {
        final GoSettingPresenter presenter;

        public SyncCancelListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            this.presenter.enableSyncControl();
            this.presenter.confirmDialog.dismiss();
            GoSettingState goSettingState = this.presenter.settingsController;
            goSettingState.disposables.clear();
            goSettingState.bluetoothAdapterWrapper.disableIfEnabledByApp();
            goSettingState.neoHealthGoBleController.startDisconnect();
        }
    }

    public static final class SyncFailedAction implements Action1 {
        final GoSettingPresenter presenter;

        public SyncFailedAction(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        /**
         * Sync failure. The teardown matches cancelling the dialog, then the out-of-range message
         * is shown.
         */
        @Override
        public final void call(Object obj) {
            this.presenter.enableSyncControl();
            this.presenter.confirmDialog.dismiss();
            GoSettingState goSettingState = this.presenter.settingsController;
            goSettingState.disposables.clear();
            goSettingState.bluetoothAdapterWrapper.disableIfEnabledByApp();
            goSettingState.neoHealthGoBleController.startDisconnect();
            // The toast needs the presenter's context, so context must still be set when a failure
            // arrives.
            Toast.makeText(this.presenter.context, this.presenter.resourceProvider.getString(R.string.bluetooth_device_not_in_range), Toast.LENGTH_LONG).show();
        }
    }

    public static final class SyncFinishedAction implements Action1 {
        final GoSettingPresenter presenter;

        public SyncFinishedAction(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void call(Object obj) {
            // Unlike cancel and failure, success neither re-enables the sync button nor clears
            // settingsController; it closes the dialog, records now as the last sync, stores
            // "steps" under usersettings.selected_metric_1 and then navigates away.
            this.presenter.confirmDialog.dismiss();
            NeoHealthGoDevice.saveLastSync(DateTime.now());
            AppBase.prefs.setString("usersettings.selected_metric_1", "steps");
            this.presenter.syncManager.openProgressTracker(true, false);
        }
    }

    public static final class DailyTargetDialogListener implements OkCancelDialog.DialogListener {
        final GoSettingPresenter presenter;

        public DailyTargetDialogListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The cast requires this listener to be attached to an EditTextDialog; any other
            // dialog type throws ClassCastException here.
            EditTextDialog editTextDialog = (EditTextDialog) dialog;
            try {
                // Input such as "" or "12a" fails Integer.parseInt and 0 is stored instead, as is
                // a number beyond the int range; a negative entry such as "-5" parses and is
                // stored as is.
                AppBase.prefs.setInt("device.neo_health_go.daily_target", Integer.parseInt(editTextDialog.getInputText()));
            } catch (NumberFormatException e) {
                AppBase.prefs.setInt("device.neo_health_go.daily_target", 0);
            }
            // The row and sync button are recomputed only after the preference write, and the
            // dialog closes last.
            this.presenter.showStepsTarget();
            this.presenter.refresh();
            editTextDialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            // cancel() rather than dismiss() closes the dialog, so any cancel listener set on it
            // fires too.
            dialog.cancel();
        }
    }

    public static final class HeightDialogListener implements OkCancelDialog.DialogListener {
        final GoSettingPresenter presenter;

        public HeightDialogListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            HeightPickerDialog heightPickerDialog = (HeightPickerDialog) dialog;
            // The picked height is saved before showHeight and refresh run, so a first valid
            // height can enable the sync button at once.
            UserProfile.setLength(heightPickerDialog.getHeight());
            this.presenter.showHeight();
            this.presenter.refresh();
            heightPickerDialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class BirthdateDialogListener implements OkCancelDialog.DialogListener {
        final GoSettingPresenter presenter;

        public BirthdateDialogListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            DatePickerDialog datePickerDialog2 = (DatePickerDialog) dialog;
            // Saved before the row and the sync button are recomputed.
            UserProfile.setBirthdate(datePickerDialog2.getSelectedDate());
            this.presenter.showBirthdate();
            this.presenter.refresh();
            datePickerDialog2.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class GenderSelectedListener implements GenderPickerDialog.GenderListener {
        final GoSettingPresenter presenter;

        public GenderSelectedListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onGenderSelected(Gender gender) {
            UserProfile.setGender(gender);
            this.presenter.showGender();
            this.presenter.refresh();
        }
    }

    public static final class MaxHeartRateDialogListener implements OkCancelDialog.DialogListener {
        final GoSettingPresenter presenter;

        public MaxHeartRateDialogListener(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // OK only redraws the max heart rate read from UserProfile; nothing is taken from the
            // dialog, so no stored value changes here.
            this.presenter.showMaxHeartRate();
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class CallNotificationPermissionAction implements Action1 {
        final GoSettingPresenter presenter;

        public CallNotificationPermissionAction(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void call(Object obj) {
            PermissionResult permissionResult = (PermissionResult) obj;
            // Every requested permission must be granted; a partial grant counts as a denial and
            // turns the call-notification option off.
            if (permissionResult.isAllGranted()) {
                this.presenter.reminderManager.canEnableNotifications();
                this.presenter.settingsView.enableCallNotification();
            } else {
                this.presenter.settingsView.disableCallNotification();
            }
            // Unsubscribed on both branches, so each request's subscription ends after its single
            // result.
            this.presenter.permissionHelper.unsubscribe();
        }
    }

    public static final class SmsNotificationPermissionAction implements Action1 {
        final GoSettingPresenter presenter;

        public SmsNotificationPermissionAction(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void call(Object obj) {
            PermissionResult permissionResult = (PermissionResult) obj;
            if (permissionResult.isAllGranted()) {
                this.presenter.reminderManager.canStartCalls();
                this.presenter.settingsView.enableSmsNotification();
            } else {
                this.presenter.settingsView.disableSmsNotification();
            }
            this.presenter.permissionHelper.unsubscribe();
        }
    }

    public static final class SyncProgressAction implements Action1 {
        final GoSettingPresenter presenter;

        public SyncProgressAction(GoSettingPresenter goSettingPresenter) {
            this.presenter = goSettingPresenter;
        }

        @Override
        public final void call(Object obj) {
            // Each emitted value must be an Integer or this cast throws.
            Integer num = (Integer) obj;
            // Progress can arrive while no dialog is set; such updates are dropped instead of
            // throwing.
            if (this.presenter.confirmDialog != null) {
                this.presenter.confirmDialog.updateProgress(num);
            }
        }
    }
}
