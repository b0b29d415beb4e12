/*
 * Builds UnsyncedPlanInstanceSync objects for dagger. get constructs a new instance and injects
 * its four dependency fields before returning it, so callers never receive one with null fields.
 * create is the only way in, as the constructor is private.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedPlanInstanceSyncFactory implements Factory<UnsyncedPlanInstanceSync> {

    private final MembersInjector<UnsyncedPlanInstanceSync> membersInjector;

    private UnsyncedPlanInstanceSyncFactory(MembersInjector<UnsyncedPlanInstanceSync> membersInjector) {

        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UnsyncedPlanInstanceSync get() {
        UnsyncedPlanInstanceSync instance = new UnsyncedPlanInstanceSync();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<UnsyncedPlanInstanceSync> create(MembersInjector<UnsyncedPlanInstanceSync> membersInjector) {
        return new UnsyncedPlanInstanceSyncFactory(membersInjector);
    }
}
