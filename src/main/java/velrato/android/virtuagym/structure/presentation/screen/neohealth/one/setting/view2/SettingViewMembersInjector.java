/*
 * Fills a SettingView's fields from nine injection Providers. create() stores the providers.
 * injectMembers() then calls each provider's get() once and assigns the result to the matching
 * field. It sets no value for view and dialog, so those keep their declared null until assigned
 * elsewhere. Sitting in the same package lets it set the package-private navigator and
 * dateFormatter fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import javax.inject.Provider;

public final class SettingViewMembersInjector implements MembersInjector<SettingView> {
    /**
     * The presenter provider supplies the SettingPresenter whose subscriptions and nameChanged the
     * sync actions read and change.
     */
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<PrimaryColor> primaryColorProvider;
    private final Provider<NeoHealthOneCallbacks> deviceManagerProvider;
    private final Provider<DeviceEvents> trackerSettingsProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<ResourceProvider> stringResolverProvider;

    @Override
    public final void injectMembers(SettingView instance) {
        // A null target fails at once with an explicit message instead of at the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter comes first, but no field depends on another, so the assignment order has
        // no effect on the result.
        instance.presenter = presenterProvider.get();
        instance.context = contextProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.primaryColor = primaryColorProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.trackerSettings = trackerSettingsProvider.get();
        // navigator is package-private on SettingView and is used by SyncFinishedAction to open
        // the progress tracker.
        instance.navigator = navigatorProvider.get();
        instance.dateFormatter = dateFormatterProvider.get();
        // stringResolver feeds the show methods and the out-of-range toast in SyncFailedAction.
        instance.stringResolver = stringResolverProvider.get();
    }

    private SettingViewMembersInjector(Provider<SettingPresenter> presenterProvider, Provider<Context> contextProvider, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<NeoHealthOneCallbacks> deviceManagerProvider, Provider<DeviceEvents> trackerSettingsProvider, Provider<Navigator> navigatorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> stringResolverProvider) {
        // Each null check holds only with assertions enabled; in normal runs a null provider
        // surfaces in injectMembers().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert primaryColorProvider != null;
        this.primaryColorProvider = primaryColorProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert trackerSettingsProvider != null;
        this.trackerSettingsProvider = trackerSettingsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
    }

    /**
     * The only way to build the injector, because the constructor is private; the arguments are
     * passed through in the same order.
     */
    public static MembersInjector<SettingView> create(Provider<SettingPresenter> presenterProvider, Provider<Context> contextProvider, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<NeoHealthOneCallbacks> deviceManagerProvider, Provider<DeviceEvents> trackerSettingsProvider, Provider<Navigator> navigatorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> stringResolverProvider) {
        return new SettingViewMembersInjector(presenterProvider, contextProvider, accentColorProvider, primaryColorProvider, deviceManagerProvider, trackerSettingsProvider, navigatorProvider, dateFormatterProvider, stringResolverProvider);
    }
}
