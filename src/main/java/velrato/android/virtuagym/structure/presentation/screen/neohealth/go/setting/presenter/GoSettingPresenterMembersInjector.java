/*
 * Fills a GoSettingPresenter's dependency fields from fourteen Dagger providers. create takes the
 * providers in a fixed order, the private constructor stores each one after an assertion, and
 * injectMembers later calls get() on each and assigns the result to the matching presenter field.
 * It never sets settingsView, confirmDialog or subscriptions, so those must come from the
 * presenter itself or from the code that uses it. Adding a dependency to the presenter means
 * adding a provider field here, a parameter at the same position in both the constructor and
 * create, and an assignment in injectMembers.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;

import javax.inject.Provider;

public final class GoSettingPresenterMembersInjector implements MembersInjector<GoSettingPresenter> {
    /**
     * Each provider is named after the presenter field it fills plus "Provider", e.g.
     * contextProvider fills context and syncManagerProvider fills syncManager.
     */
    private final Provider<AccentColor> preferencesStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<DialogFactory> dialogBuilderProvider;
    private final Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> dialogFactoryProvider;
    private final Provider<NeoHealthGoCallbacks> formatterProvider;
    private final Provider<NeoHealthGoDevice> deviceManagerProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<PermissionRequester> permissionHelperProvider;
    private final Provider<NeoHealthGoPermissions> reminderManagerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<Navigator> syncManagerProvider;
    private final Provider<UserProfile> userStoreProvider;
    private final Provider<GoSettingState> settingsControllerProvider;

    @Override
    public final void injectMembers(GoSettingPresenter goSettingPresenter) {
        // A null target fails right away with an explicit message instead of at the first field
        // write below.
        if (goSettingPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs once per injection; whether it hands back a fresh object or a shared one
        // depends on how the binding is scoped, not on this class.
        goSettingPresenter.dialogBuilder = this.dialogBuilderProvider.get();
        // userStore, deviceManager, dateFormatter and permissionHelper are package-private in the
        // presenter, which works only because this class sits in the same package.
        goSettingPresenter.userStore = this.userStoreProvider.get();
        goSettingPresenter.preferencesStore = this.preferencesStoreProvider.get();
        goSettingPresenter.dialogFactory = this.dialogFactoryProvider.get();
        goSettingPresenter.syncManager = this.syncManagerProvider.get();
        goSettingPresenter.deviceManager = this.deviceManagerProvider.get();
        goSettingPresenter.settingsController = this.settingsControllerProvider.get();
        goSettingPresenter.context = this.contextProvider.get();
        goSettingPresenter.resourceProvider = this.resourceProviderProvider.get();
        goSettingPresenter.formatter = this.formatterProvider.get();
        goSettingPresenter.dateFormatter = this.dateFormatterProvider.get();
        goSettingPresenter.reminderManager = this.reminderManagerProvider.get();
        goSettingPresenter.permissionHelper = this.permissionHelperProvider.get();
        // The order of these assignments does not matter to the presenter, since each writes a
        // separate field; all fourteen are set before injectMembers returns.
        goSettingPresenter.packageManager = this.packageManagerProvider.get();
    }

    /**
     * Private, so instances come only from create, which passes its arguments through unchanged
     * and in the same order.
     */
    private GoSettingPresenterMembersInjector(Provider<DialogFactory> dialogBuilderProvider, Provider<UserProfile> userStoreProvider, Provider<AccentColor> preferencesStoreProvider, Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> dialogFactoryProvider, Provider<Navigator> syncManagerProvider, Provider<NeoHealthGoDevice> deviceManagerProvider, Provider<GoSettingState> settingsControllerProvider, Provider<Context> contextProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<NeoHealthGoCallbacks> formatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NeoHealthGoPermissions> reminderManagerProvider, Provider<PermissionRequester> permissionHelperProvider, Provider<PackageManager> packageManagerProvider) {
        // These asserts run only when Java assertions are enabled; with them off, a null provider
        // is stored as is and fails with a NullPointerException when injectMembers calls get on
        // it.
        assert dialogBuilderProvider != null;
        this.dialogBuilderProvider = dialogBuilderProvider;
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert preferencesStoreProvider != null;
        this.preferencesStoreProvider = preferencesStoreProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert settingsControllerProvider != null;
        this.settingsControllerProvider = settingsControllerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert reminderManagerProvider != null;
        this.reminderManagerProvider = reminderManagerProvider;
        assert permissionHelperProvider != null;
        this.permissionHelperProvider = permissionHelperProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    /**
     * The parameter order is the contract with callers, running from dialogBuilderProvider first
     * to packageManagerProvider last, and it must match the constructor position for position.
     */
    public static MembersInjector<GoSettingPresenter> create(Provider<DialogFactory> dialogBuilderProvider, Provider<UserProfile> userStoreProvider, Provider<AccentColor> preferencesStoreProvider, Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> dialogFactoryProvider, Provider<Navigator> syncManagerProvider, Provider<NeoHealthGoDevice> deviceManagerProvider, Provider<GoSettingState> settingsControllerProvider, Provider<Context> contextProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<NeoHealthGoCallbacks> formatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NeoHealthGoPermissions> reminderManagerProvider, Provider<PermissionRequester> permissionHelperProvider, Provider<PackageManager> packageManagerProvider) {
        return new GoSettingPresenterMembersInjector(dialogBuilderProvider, userStoreProvider, preferencesStoreProvider, dialogFactoryProvider, syncManagerProvider, deviceManagerProvider, settingsControllerProvider, contextProvider, resourceProviderProvider, formatterProvider, dateFormatterProvider, reminderManagerProvider, permissionHelperProvider, packageManagerProvider);
    }
}
