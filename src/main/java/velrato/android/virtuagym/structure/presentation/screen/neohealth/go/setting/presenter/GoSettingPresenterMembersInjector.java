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

/**
 * Copies one value from each provider into the matching presenter field. Each injection calls
 * get() on every provider again, so whether instances are shared depends on how the providers are
 * scoped.
 */
public final class GoSettingPresenterMembersInjector implements MembersInjector<GoSettingPresenter> {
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
        // A null target is rejected with an exception, not an assertion, so this check also holds
        // when assertions are off.
        if (goSettingPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignments do not depend on each other. Their order only follows the constructor's
        // parameter order.
        goSettingPresenter.dialogBuilder = this.dialogBuilderProvider.get();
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
        goSettingPresenter.packageManager = this.packageManagerProvider.get();
    }

    /**
     * Parameters are positional. The order is dialog builder, profile, accent color, dialog
     * factory, navigator, device, state, context, resources, callbacks, date formatter,
     * permissions, permission requester, package manager. A reorder would silently inject the
     * wrong provider only where types match, and would otherwise fail to compile.
     */
    private GoSettingPresenterMembersInjector(Provider<DialogFactory> provider, Provider<UserProfile> provider2, Provider<AccentColor> provider3, Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> provider4, Provider<Navigator> provider5, Provider<NeoHealthGoDevice> provider6, Provider<GoSettingState> provider7, Provider<Context> provider8, Provider<ResourceProvider> provider9, Provider<NeoHealthGoCallbacks> provider10, Provider<DateFormatter> provider11, Provider<NeoHealthGoPermissions> provider12, Provider<PermissionRequester> provider13, Provider<PackageManager> provider14) {
        // These assertions only check when assertions are enabled. A null provider that slips
        // through throws NullPointerException at the first injectMembers call.
        assert provider != null;
        this.dialogBuilderProvider = provider;
        assert provider2 != null;
        this.userStoreProvider = provider2;
        assert provider3 != null;
        this.preferencesStoreProvider = provider3;
        assert provider4 != null;
        this.dialogFactoryProvider = provider4;
        assert provider5 != null;
        this.syncManagerProvider = provider5;
        assert provider6 != null;
        this.deviceManagerProvider = provider6;
        assert provider7 != null;
        this.settingsControllerProvider = provider7;
        assert provider8 != null;
        this.contextProvider = provider8;
        assert provider9 != null;
        this.resourceProviderProvider = provider9;
        assert provider10 != null;
        this.formatterProvider = provider10;
        assert provider11 != null;
        this.dateFormatterProvider = provider11;
        assert provider12 != null;
        this.reminderManagerProvider = provider12;
        assert provider13 != null;
        this.permissionHelperProvider = provider13;
        assert provider14 != null;
        this.packageManagerProvider = provider14;
    }

    /**
     * Static entry point. It passes the providers through in the same positional order as the
     * constructor.
     */
    public static MembersInjector<GoSettingPresenter> create(Provider<DialogFactory> provider, Provider<UserProfile> provider2, Provider<AccentColor> provider3, Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> provider4, Provider<Navigator> provider5, Provider<NeoHealthGoDevice> provider6, Provider<GoSettingState> provider7, Provider<Context> provider8, Provider<ResourceProvider> provider9, Provider<NeoHealthGoCallbacks> provider10, Provider<DateFormatter> provider11, Provider<NeoHealthGoPermissions> provider12, Provider<PermissionRequester> provider13, Provider<PackageManager> provider14) {
        return new GoSettingPresenterMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }
}
