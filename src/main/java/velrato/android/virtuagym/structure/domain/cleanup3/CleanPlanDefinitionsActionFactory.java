/*
 * Hands out CleanPlanDefinitionsAction objects. The static create method stores a members
 * injector, and every get constructs a new action, runs that injector on it and returns it, so no
 * instance is reused.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanPlanDefinitionsActionFactory implements Factory<CleanPlanDefinitionsAction> {
    private final MembersInjector<CleanPlanDefinitionsAction> membersInjector;

    private CleanPlanDefinitionsActionFactory(MembersInjector<CleanPlanDefinitionsAction> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanPlanDefinitionsAction get() {
        CleanPlanDefinitionsAction instance = new CleanPlanDefinitionsAction();
        // This sets planDao, which call uses to run its plan query.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanPlanDefinitionsAction> create(MembersInjector<CleanPlanDefinitionsAction> membersInjector) {
        return new CleanPlanDefinitionsActionFactory(membersInjector);
    }
}
