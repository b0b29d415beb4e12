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

/**
 * Screen presenter for the device settings. Every field except subscriptions is null until
 * GoSettingPresenterMembersInjector.injectMembers runs, so no method here should be called before
 * injection.
 */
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
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Enables the sync control on the view. refresh calls this only when the daily target, the age
     * and the height are all above zero.
     */
    void showDataRequiredHint() {
        settingsView.hideSyncProgress();
    }

    /**
     * Disables the sync control. refresh calls this as soon as any one of the three required
     * values is zero or less.
     */
    public void showDeviceConnectPrompt() {
        settingsView.showSyncProgress();
    }

    /**
     * A target of zero or less shows "-" instead of a formatted step count. That includes the 0
     * stored when the target dialog gets unparsable input.
     */
    public void showStepsTarget() {
        String steps;
        int steps2 = NeoHealthGoDevice.getDailyTarget();
        if (steps2 > 0) {
            steps = resourceProvider.getStringWithInt(R.string.steps, steps2);
        } else {
            steps = "-";
        }
        settingsView.setTargetSteps(steps);
    }

    public void showDeviceName() {
        velrato.android.common.structure.data.Gender gender = UserProfile.getGender();
        settingsView.setGender(resourceProvider.getString(gender.getNameResId()));
    }

    public void showUserName() {
        settingsView.setHeight(Virtuagym.getUserLengthText());
    }

    /**
     * Formats the birthdate using the current configuration locale and appends the age in
     * parentheses. The result is the formatted date followed by, for example, " (34)".
     */
    public void showLastSyncDate() {
        DateTime birthdate = UserProfile.getBirthdate();
        Locale locale = context.getResources().getConfiguration().locale;
        settingsView.setBirthday(String.format("%s (%s)", DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED, birthdate, locale), UserProfile.getAge()));
    }

    public void showVersionInfo() {
        settingsView.setMaxHeartRate(UserProfile.getMaxHeartRate());
    }

    /**
     * Sync is allowed only when all three values are above zero. Each dialog handler calls this
     * after saving, so the control follows the latest profile values.
     */
    public void refresh() {
        boolean readyToDeviceSync;
        boolean goalSet = NeoHealthGoDevice.getDailyTarget() > 0;
        boolean canCalculateMaxHeartRate = UserProfile.getAge() > 0;
        boolean hasHeight = UserProfile.getLengthCm() > 0;
        if (goalSet && canCalculateMaxHeartRate && hasHeight) {
            readyToDeviceSync = true;
        } else {
            readyToDeviceSync = false;
        }
        if (readyToDeviceSync) {
            showDataRequiredHint();
        } else {
            showDeviceConnectPrompt();
        }
    }

    /**
     * The argument order differs from the requester's: here the handler comes first and the
     * permissions second.
     */
    public void requestPermissions(Action1<PermissionResult> permissionResultHandler, String[] permissions) {
        permissionHelper.requestPermissions(permissions, permissionResultHandler);
    }
}
