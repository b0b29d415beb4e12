/*
 * Builds DeletedPlanInstanceSync objects for dagger. get creates an instance with the no-argument
 * constructor and then fills its fields through the members injector, so every call returns a new,
 * injected object. The constructor is private, so create is the way to obtain a factory.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedPlanInstanceSyncFactory implements Factory<DeletedPlanInstanceSync> {

    private final MembersInjector<DeletedPlanInstanceSync> membersInjector;

    private DeletedPlanInstanceSyncFactory(MembersInjector<DeletedPlanInstanceSync> membersInjector) {

        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DeletedPlanInstanceSync get() {
        DeletedPlanInstanceSync instance = new DeletedPlanInstanceSync();

        // Without this step the three dependency fields stay null and the first query in call
        // would fail.
        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<DeletedPlanInstanceSync> create(MembersInjector<DeletedPlanInstanceSync> membersInjector) {
        return new DeletedPlanInstanceSyncFactory(membersInjector);
    }
}
