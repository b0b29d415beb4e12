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

/**
 * Shows the stored device and profile settings and decides whether the connect prompt is offered.
 */
public final class SettingView {
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public Context context;
    Navigator navigator;
    DateFormatter dateFormatter;
    public ResourceProvider stringResolver;
    public AccentColor preferences;
    public PrimaryColor userPreferences;
    public NeoHealthOneCallbacks deviceManager;
    public DeviceEvents trackerSettings;
    public SettingPresenter presenter;

    /**
     * Neither field is injected; both must be assigned before the show methods or the dialog
     * callbacks run.
     */
    public NeoHealthOneSettingsView view;
    public SyncProgressDialog dialog;

    public void showDeviceName() {
        view.setName(NeoHealthOneDevice.getName());
    }

    public void showDailyTarget() {
        int target = NeoHealthOneDevice.getDailyTarget();
        String stepsString;
        // A target of zero or below is shown as "-" instead of a step count, e.g. the 0 stored
        // after unparseable input.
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
        // The formatted birth date is followed by the age in parentheses, and the date uses the
        // device locale.
        String text = String.format("%s (%s)",
                DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED, birthdate, context.getResources().getConfiguration().locale),
                UserProfile.getAge());
        view.setBirthday(text);
    }

    /**
     * Called after every edit, so the prompt always reflects the current values.
     */
    public void updateVisibility() {
        // A name equal to the default name counts as not set.
        boolean deviceNameSet = !NeoHealthOneDevice.getName().equals(NeoHealthOneDevice.getDefaultName());
        boolean stepTargetSet = NeoHealthOneDevice.getDailyTarget() > 0;
        boolean ageSet = UserProfile.getAge() > 0;
        boolean heightSet = UserProfile.getLengthCm() > 0;

        // Check everything has been set
        boolean setupComplete = deviceNameSet && stepTargetSet && ageSet && heightSet;
        // The prompt appears only when all four are set, which means age and height must both be
        // above zero.
        if (setupComplete) {
            showConnectPrompt();
        } else {
            hideConnectPrompt();
        }
    }

    void showConnectPrompt() {
        view.hideSyncProgress();
    }

    public void hideConnectPrompt() {
        view.showSyncProgress();
    }
}
