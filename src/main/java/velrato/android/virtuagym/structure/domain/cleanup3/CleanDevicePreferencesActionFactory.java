/*
 * Builds CleanDevicePreferencesAction instances for injection. The static create method wraps a
 * members injector, and each get call makes a new action and runs that injector on it before
 * handing it back.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanDevicePreferencesActionFactory implements Factory<CleanDevicePreferencesAction> {
    private final MembersInjector<CleanDevicePreferencesAction> membersInjector;

    private CleanDevicePreferencesActionFactory(MembersInjector<CleanDevicePreferencesAction> membersInjector) {
        // Java asserts check only when assertions are enabled, so create otherwise stores whatever
        // injector it is given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanDevicePreferencesAction get() {
        // There is no caching: every get returns a fresh instance, so two returned actions never
        // share startTime.
        CleanDevicePreferencesAction instance = new CleanDevicePreferencesAction();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanDevicePreferencesAction> create(MembersInjector<CleanDevicePreferencesAction> membersInjector) {
        return new CleanDevicePreferencesActionFactory(membersInjector);
    }
}
