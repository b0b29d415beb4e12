/*
 * Sets the injectable fields of a CleanPlanDefinitionsAction. injectMembers checks for null, lets
 * a parent injector fill the CleanupCountOnSubscribe part, and then stores a TrainingPlanDb and a
 * PlanQuery from their providers. Instances come only from the static create method, because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import javax.inject.Provider;

public final class CleanPlanDefinitionsActionMembersInjector implements MembersInjector<CleanPlanDefinitionsAction> {
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;
    private final Provider<TrainingPlanDb> databaseProvider;
    /**
     * These providers are queried on every injectMembers call and never cached here.
     */
    private final Provider<PlanQuery> planDaoProvider;

    private CleanPlanDefinitionsActionMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                      Provider<TrainingPlanDb> databaseProvider,
                                                      Provider<PlanQuery> planDaoProvider) {
        // Each assert takes effect only when assertions are enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert planDaoProvider != null;
        this.planDaoProvider = planDaoProvider;
    }

    @Override
    public void injectMembers(CleanPlanDefinitionsAction instance) {
        // A null target throws before the parent injector or either provider is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields come first, then database and planDao; call relies on planDao to
            // run its query.
            parentInjector.injectMembers(instance);
            instance.database = databaseProvider.get();
            instance.planDao = planDaoProvider.get();
        }
    }

    public static MembersInjector<CleanPlanDefinitionsAction> create(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                                     Provider<TrainingPlanDb> databaseProvider,
                                                                     Provider<PlanQuery> planDaoProvider) {
        return new CleanPlanDefinitionsActionMembersInjector(parentInjector, databaseProvider, planDaoProvider);
    }
}
