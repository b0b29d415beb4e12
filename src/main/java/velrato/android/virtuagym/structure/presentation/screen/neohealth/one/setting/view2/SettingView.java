/*
 * Drives the device settings screen. The show methods read the stored name, target and profile
 * values through static getters and write the text into view. Dialog listeners pass the user's
 * input to static DeviceEvents push methods. The ChangedAction classes take a value, store it in
 * UserProfile or the preferences, redraw the matching row and call updateVisibility(). The Sync
 * actions follow a sync from start to end: after a start, presenter.subscribe() runs 3 s later;
 * progress moves the dialog; the finish opens the progress tracker; a failure or a cancel tears
 * down the presenter's subscription, the adapter and the connection.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.content.Context;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsView;
import android.content.DialogInterface;
import velrato.android.common.structure.data.Gender;
import java.util.Calendar;
import android.os.Handler;
import android.widget.Toast;
import velrato.android.common.AppBase;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.structure.data.measurement.Length;

/**
 * Shows the stored device and profile settings and decides whether the sync button is enabled.
 */
public final class SettingView {
    /**
     * Declared here but not touched by any method in this class; teardown clears
     * presenter.subscriptions instead.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public Context context;
    Navigator navigator;
    DateFormatter dateFormatter;
    public ResourceProvider stringResolver;
    public AccentColor accentColor;
    public PrimaryColor primaryColor;
    public NeoHealthOneCallbacks deviceManager;
    public DeviceEvents trackerSettings;
    /**
     * Shared with the sync actions, which read its subscriptions, connectionState, view and
     * nameChanged.
     */
    public SettingPresenter presenter;

    /**
     * Not set by SettingViewMembersInjector, so it must be assigned before any show method or
     * updateVisibility() runs.
     */
    public NeoHealthOneSettingsView view;
    /**
     * Also not injected. SyncProgressAction checks it for null; the finish, failure and cancel
     * paths call dismiss() on it directly.
     */
    public SyncProgressDialog dialog;

    public void showDeviceName() {
        view.setName(NeoHealthOneDevice.getName());
    }

    public void showDailyTarget() {
        int target = NeoHealthOneDevice.getDailyTarget();
        String stepsString;
        // A zero or negative target shows "-"; for example, 8000 is shown through R.string.steps
        // and -5 is shown as "-".
        if (target > 0) {
            stepsString = stringResolver.getStringWithInt(R.string.steps, target);
        } else {
            stepsString = "-";
        }
        view.setTargetSteps(stepsString);
    }

    public void showGender() {
        String gender = stringResolver.getString(UserProfile.getGender().getNameResId());
        view.setGender(gender);
    }

    public void showHeight() {
        String height = Virtuagym.getUserLengthText();
        view.setHeight(height);
    }

    public void showBirthdate() {
        DateTime birthdate = UserProfile.getBirthdate();
        // The text is "date (age)", with the date formatted in the device's current locale from
        // the context's configuration, followed by the age in brackets, for example an age of 34
        // shows as "(34)" after the date.
        String text = String.format("%s (%s)",
                DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED, birthdate, context.getResources().getConfiguration().locale),
                UserProfile.getAge());
        view.setBirthday(text);
    }

    /**
     * Called after every edit, so the sync button always reflects the current values.
     */
    public void updateVisibility() {
        // The name counts as set only when it differs from the device default, so keeping the
        // default name alone keeps the sync button disabled.
        boolean deviceNameSet = !NeoHealthOneDevice.getName().equals(NeoHealthOneDevice.getDefaultName());
        boolean stepTargetSet = NeoHealthOneDevice.getDailyTarget() > 0;
        boolean ageSet = UserProfile.getAge() > 0;
        boolean heightSet = UserProfile.getLengthCm() > 0;

        // Check everything has been set
        boolean setupComplete = deviceNameSet && stepTargetSet && ageSet && heightSet;
        // The sync button is enabled only when all four are set, which means age and height must both be
        // above zero.
        if (setupComplete) {
            enableSyncControl();
        } else {
            disableSyncControl();
        }
    }

    void enableSyncControl() {
        view.enableSyncButton();
    }

    public void disableSyncControl() {
        view.disableSyncButton();
    }

    /**
     * Cancelling the sync progress dialog stops the sync, as for the Go (GoSettingPresenter.SyncCancelListener): the
     * sync control is shown again, the dialog closes, the pending settings transfer is dropped, the
     * adapter the app switched on is switched off and the band is disconnected.
     */
    public static final class SyncCancelListener implements DialogInterface.OnCancelListener {
        /**
         * The screen whose controls, dialog and presenter are reset when the dialog is cancelled.
         */
        final SettingView settingView;

        public SyncCancelListener(SettingView settingView) {
            this.settingView = settingView;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            settingView.enableSyncControl();
            settingView.dialog.dismiss();
            // Clearing here unsubscribes from the adapter-enable stream, so a true value arriving
            // after the cancel sends nothing.
            settingView.presenter.subscriptions.clear();
            settingView.presenter.connectionState.disableIfEnabledByApp();
            settingView.presenter.view.startDisconnect();
        }
    }

    public static final class GenderChangedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public GenderChangedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            // The gender is stored first, so the redrawn label and the sync button check read the new
            // value.
            UserProfile.setGender((Gender) obj);
            settingView.showGender();
            settingView.updateVisibility();
        }
    }

    public static final class BirthdateChangedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public BirthdateChangedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            // As with the gender, the date is stored before the row and the button state are
            // refreshed; a value that is not a Calendar fails with a ClassCastException.
            UserProfile.setBirthdate((Calendar) obj);
            settingView.showBirthdate();
            settingView.updateVisibility();
        }
    }

    public static final class SyncProgressAction implements rx.functions.Action1 {
        final SettingView settingView;

        public SyncProgressAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            Integer progress = (Integer) obj;
            // Progress values that arrive while no dialog is set are dropped.
            if (settingView.dialog != null) {
                settingView.dialog.updateProgress(progress);
            }
        }
    }

    public static final class SyncStartedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public SyncStartedAction(SettingView settingview) {
            settingView = settingview;
        }

        /**
         * The event value is ignored; only the fact that a sync started matters.
         */
        @Override
        public final void call(Object obj) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SettingPresenter presenter = settingView.presenter;
                    // Resetting the flag first makes subscribe() take the full-settings branch
                    // instead of the rename-only one.
                    presenter.nameChanged = false;
                    presenter.subscribe();
                }
            }, 3000L);
        }
    }

    public static final class SyncFailedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public SyncFailedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            // On connection failure the sync button is enabled again, the dialog is dismissed, and the
            // adapter is released and disconnected before the out-of-range toast appears.
            settingView.enableSyncControl();
            settingView.dialog.dismiss();
            settingView.presenter.subscriptions.clear();
            settingView.presenter.connectionState.disableIfEnabledByApp();

            settingView.presenter.view.startDisconnect();
            Toast.makeText(settingView.context, settingView.stringResolver.getString(R.string.bluetooth_device_not_in_range), Toast.LENGTH_LONG).show();
        }
    }

    public static final class SyncFinishedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public SyncFinishedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            // Dismisses without a null check, so a dialog must be showing when the finish arrives.
            settingView.dialog.dismiss();

            // Stores "steps" under the selected-metric preference before navigating, so the
            // tracker opens with it.
            AppBase.prefs.setString("usersettings.selected_metric_1", "steps");

            settingView.navigator.openProgressTracker(false, false);
        }
    }

    public static final class DeviceNameDialogListener implements OkCancelDialog.DialogListener {
        final SettingView settingView;

        public DeviceNameDialogListener(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The raw text is passed unchecked; DeviceNameChangedAction applies the length and
            // empty rules.
            DeviceEvents.pushString(((EditTextDialog) dialog).getInputText());
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            // cancel() rather than dismiss() also fires any cancel listener set on the dialog, as
            // Android's Dialog does.
            dialog.cancel();
        }
    }

    public static final class DailyTargetDialogListener implements OkCancelDialog.DialogListener {
        final SettingView settingView;

        public DailyTargetDialogListener(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            String value = ((EditTextDialog) dialog).getInputText();
            int intValue = 0;
            try {
                // "12000" gives 12000, while "" or "abc" give 0. A negative entry such as "-5"
                // parses as -5. Both 0 and -5 then show as "-" and keep the sync button disabled.
                intValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // Invalid input falls back to 0
            }
            DeviceEvents.pushInteger(intValue);
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class HeightDialogListener implements OkCancelDialog.DialogListener {
        final SettingView settingView;

        public HeightDialogListener(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // Passes the picker's Length; HeightChangedAction stores it in the profile.
            DeviceEvents.pushLength(((HeightPickerDialog) dialog).getHeight());
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Listener for the birth date dialog. OK pushes the selected date, and the cast only works when
     * the dialog is a DatePickerDialog.
     */
    public static final class BirthdateDialogListener implements OkCancelDialog.DialogListener {
        final SettingView settingView;

        public BirthdateDialogListener(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            DeviceEvents.pushCalendar(((DatePickerDialog) dialog).getSelectedDate());
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class GenderSelectedListener implements GenderPickerDialog.GenderListener {
        final SettingView settingView;

        public GenderSelectedListener(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void onGenderSelected(Gender gender) {
            // Unlike the other dialogs, there is no OK step: the choice is pushed as soon as it is
            // made.
            DeviceEvents.pushGender(gender);
        }
    }

    public static final class DeviceNameChangedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public DeviceNameChangedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            String name = (String) obj;

            SettingPresenter presenter = settingView.presenter;

            // The comparison is with the short name, which DeviceNameChangedAction stores with the
            // "NEO-" prefix. Entering the current name unchanged therefore leaves the preference
            // and nameChanged as they are.
            boolean changed = !name.equals(NeoHealthOneDevice.getShortName());
            if (changed) {
                // Only non-empty names of at most 10 characters are stored: "Run5" is saved as
                // "NEO-Run5", while an 11-character name is not saved.
                if (name != null && !name.equals("") && name.length() <= 10) {
                    String deviceName = String.format("%s%s", "NEO-", name);
                    AppBase.prefs.setString("device.neo_health_one.name", deviceName);
                }
                // Set whenever the name differs, whether or not it passed the checks above and was
                // stored.
                presenter.nameChanged = true;
            }
            // The row is redrawn from the stored preference, so a rejected name shows the previous
            // value.
            settingView.showDeviceName();
            settingView.updateVisibility();
        }
    }

    public static final class DailyTargetChangedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public DailyTargetChangedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            int intValue = (Integer) obj;

            // The value goes straight to the preference that the show method and the presenter
            // read through NeoHealthOneDevice.getDailyTarget().
            AppBase.prefs.setInt("device.neo_health_one.daily_target", intValue);

            settingView.showDailyTarget();
            settingView.updateVisibility();
        }
    }

    public static final class HeightChangedAction implements rx.functions.Action1 {
        final SettingView settingView;

        public HeightChangedAction(SettingView settingview) {
            settingView = settingview;
        }

        @Override
        public final void call(Object obj) {
            // Stores the height in the profile before redrawing; the height check in
            // updateVisibility() reads it back in centimetres.
            UserProfile.setLength((Length) obj);
            settingView.showHeight();

            settingView.updateVisibility();
        }
    }
}
