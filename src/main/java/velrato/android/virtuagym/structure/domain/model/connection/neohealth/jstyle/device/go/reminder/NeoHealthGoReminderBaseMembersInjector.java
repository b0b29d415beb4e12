/*
 * Fills the five injectable fields of a NeoHealthGoPermissions instance from Dagger providers. The
 * constructor is private, so the static create factory is the only way to build the injector, and
 * the injector keeps each provider for its whole lifetime. Every injectMembers call asks each
 * provider for a value and writes it straight into the target's package-visible fields. Whether
 * those values are shared or new on each call depends on how the providers are bound, not on this
 * class.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;

/**
 * Injector de dependencias para Dagger
 */
public final class NeoHealthGoReminderBaseMembersInjector implements MembersInjector<NeoHealthGoPermissions> {
    private final Provider<Context> contextProvider;
    /**
     * Its value is written into the target's mAppPackage field.
     */
    private final Provider<DataStore> dataManagerProvider;
    private final Provider<NeoHealthGoDevice> goDeviceProvider;
    /**
     * Its value is written into the target's mPermissionChecker field.
     */
    private final Provider<PermissionChecker> presenterProvider;
    private final Provider<PackageManager> packageManagerProvider;

    private NeoHealthGoReminderBaseMembersInjector(Provider<Context> contextProvider, Provider<DataStore> dataManagerProvider,
                                                   Provider<NeoHealthGoDevice> goDeviceProvider,
                                                   Provider<PermissionChecker> presenterProvider,
                                                   Provider<PackageManager> packageManagerProvider) {
        // Assert statements run only when assertions are enabled in the runtime, so in a normal
        // build the constructor stores each argument as given.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert goDeviceProvider != null;
        this.goDeviceProvider = goDeviceProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoPermissions permissions) {
        // A null target is rejected before any provider is asked for a value.
        if (permissions == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The five assignments run in this fixed order. Each get() may build a new object or
            // return a shared one, depending on the provider's binding.
            permissions.mContext = contextProvider.get();
            permissions.mAppPackage = dataManagerProvider.get();
            permissions.mNeoHealthGo = goDeviceProvider.get();
            permissions.mPermissionChecker = presenterProvider.get();
            permissions.mPackageManager = packageManagerProvider.get();
        }
    }

    /**
     * Create a new injector
     *
     * @param contextProvider 	provider of the context
     * @param dataManagerProvider 	provider of the data store
     * @param goDeviceProvider 	provider of the Go device
     * @param presenterProvider 	provider of the permission checker
     * @param packageManagerProvider 	provider of the package manager
     * @return Un inyector para la clase
     */
    public static MembersInjector<NeoHealthGoPermissions> create(Provider<Context> contextProvider,
                                                                 Provider<DataStore> dataManagerProvider,
                                                                 Provider<NeoHealthGoDevice> goDeviceProvider,
                                                                 Provider<PermissionChecker> presenterProvider,
                                                                 Provider<PackageManager> packageManagerProvider) {
        // Nothing is cached here, so each call returns a new injector wrapping the given
        // providers.
        return new NeoHealthGoReminderBaseMembersInjector(contextProvider, dataManagerProvider, goDeviceProvider,
                presenterProvider, packageManagerProvider);
    }
}
