/*
 * Injects ClubPlanDefinitionCleaner instances. After the cast and null check, the
 * CleanupCountOnSubscribe injector fills inherited fields, and then database and
 * planDefinitionMapper are taken from their providers. The create method fixes the three
 * collaborators once. The factory invokes injectMembers on each cleaner it builds.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

public final class ClubPlanDefinitionCleanerMembersInjector implements MembersInjector {
    private final Provider<PlanQuery> databaseProvider;
    private final Provider<TrainingPlanDb> planDefinitionMapperProvider;
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;

    /**
     * Asserts run only with assertions enabled, so in a normal build nulls are not rejected here.
     */
    private ClubPlanDefinitionCleanerMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<PlanQuery> databaseProvider2, Provider<TrainingPlanDb> planDefinitionMapperProvider2) {
        assert parentInjector2 != null;
        this.parentInjector = parentInjector2;
        assert databaseProvider2 != null;
        this.databaseProvider = databaseProvider2;
        assert planDefinitionMapperProvider2 != null;
        this.planDefinitionMapperProvider = planDefinitionMapperProvider2;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Any other type throws ClassCastException. A null passes the cast and is rejected with
        // the message below.
        ClubPlanDefinitionCleaner instance = (ClubPlanDefinitionCleaner) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before this type's own, the same order as the other
        // cleaners' injectors.
        this.parentInjector.injectMembers(instance);
        // Each provider is queried once per injection.
        instance.database = this.databaseProvider.get();
        instance.planDefinitionMapper = this.planDefinitionMapperProvider.get();
    }

    public static MembersInjector<ClubPlanDefinitionCleaner> create(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<PlanQuery> databaseProvider2, Provider<TrainingPlanDb> planDefinitionMapperProvider2) {
        return new ClubPlanDefinitionCleanerMembersInjector(parentInjector2, databaseProvider2, planDefinitionMapperProvider2);
    }
}
