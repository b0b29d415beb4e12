/*
 * Creates CleanHeartRateValuesAction objects on demand. The static create method stores a members
 * injector, and each get constructs a new action and lets that injector fill in its fields before
 * returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanHeartRateValuesActionFactory implements Factory<CleanHeartRateValuesAction> {
    private final MembersInjector<CleanHeartRateValuesAction> membersInjector;

    private CleanHeartRateValuesActionFactory(MembersInjector<CleanHeartRateValuesAction> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanHeartRateValuesAction get() {
        CleanHeartRateValuesAction instance = new CleanHeartRateValuesAction();
        // Skipping this step would leave heartRateSessionCounter and the inherited fields null on
        // the returned action.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanHeartRateValuesAction> create(MembersInjector<CleanHeartRateValuesAction> membersInjector) {
        return new CleanHeartRateValuesActionFactory(membersInjector);
    }
}
