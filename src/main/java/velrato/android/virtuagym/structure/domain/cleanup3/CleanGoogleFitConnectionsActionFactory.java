/*
 * Supplies CleanGoogleFitConnectionsAction objects. The static create method wraps the given
 * members injector, and every get builds a new action, injects it with that injector and returns
 * it.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanGoogleFitConnectionsActionFactory implements Factory<CleanGoogleFitConnectionsAction> {
    private final MembersInjector<CleanGoogleFitConnectionsAction> membersInjector;

    private CleanGoogleFitConnectionsActionFactory(MembersInjector<CleanGoogleFitConnectionsAction> membersInjector) {
        // This assert runs only with assertions enabled; the private constructor is reached only
        // through create.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanGoogleFitConnectionsAction get() {
        // Each get makes a separate action, so the startTime fields of two returned actions are
        // independent.
        CleanGoogleFitConnectionsAction instance = new CleanGoogleFitConnectionsAction();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanGoogleFitConnectionsAction> create(MembersInjector<CleanGoogleFitConnectionsAction> membersInjector) {
        return new CleanGoogleFitConnectionsActionFactory(membersInjector);
    }
}
