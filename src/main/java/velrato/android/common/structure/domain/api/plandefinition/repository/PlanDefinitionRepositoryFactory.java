/*
 * Dagger factory that builds a new PlanDefinitionRepository on each get call and fills its fields
 * through the members injector before returning it, so callers only receive injected instances.
 */
package velrato.android.common.structure.domain.api.plandefinition.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionRepositoryFactory implements Factory<PlanDefinitionRepository> {

    private final MembersInjector<PlanDefinitionRepository> membersInjector;

    @Override
    public final PlanDefinitionRepository get() {
        PlanDefinitionRepository instance = new PlanDefinitionRepository();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private PlanDefinitionRepositoryFactory(MembersInjector<PlanDefinitionRepository> repositoryMembersInjector) {
        // The check runs only when Java assertions are enabled; otherwise a null injector is
        // stored and get throws NullPointerException.
        assert ((repositoryMembersInjector != null) ? 1 : 0) != 0;
        this.membersInjector = repositoryMembersInjector;
    }

    public static Factory<PlanDefinitionRepository> create(MembersInjector<PlanDefinitionRepository> repositoryMembersInjector) {
        return new PlanDefinitionRepositoryFactory(repositoryMembersInjector);
    }
}
