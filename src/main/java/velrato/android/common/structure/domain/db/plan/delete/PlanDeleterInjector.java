/*
 * Sets the planRepository field of a PlanDeleter from its provider. Unlike the other injectors
 * here, it calls no super injector first, so injecting an instance only assigns this one field.
 */
package velrato.android.common.structure.domain.db.plan.delete;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;

import javax.inject.Provider;

public final class PlanDeleterInjector implements MembersInjector<PlanDeleter> {
    private final Provider<TrainingPlanDb> repositoryProvider;

    public static MembersInjector<PlanDeleter> create(Provider<TrainingPlanDb> repositoryProvider) {
        return new PlanDeleterInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PlanDeleter instance) {
        // Rejects a null target before its field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.planRepository = repositoryProvider.get();
    }

    private PlanDeleterInjector(Provider<TrainingPlanDb> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
}
