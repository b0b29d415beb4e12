/*
 * Produces CleanNotificationsAction instances. The static create method wraps a members injector,
 * and each get call constructs a fresh action, injects its fields through that injector and
 * returns it, so every caller receives a separate instance.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanNotificationsActionFactory implements Factory<CleanNotificationsAction> {
    private final MembersInjector<CleanNotificationsAction> membersInjector;

    private CleanNotificationsActionFactory(MembersInjector<CleanNotificationsAction> membersInjector) {
        // This is checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanNotificationsAction get() {
        CleanNotificationsAction instance = new CleanNotificationsAction();
        // Injection has to finish before return, or deviceRegistration is still null when call runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanNotificationsAction> create(MembersInjector<CleanNotificationsAction> membersInjector) {
        return new CleanNotificationsActionFactory(membersInjector);
    }
}
