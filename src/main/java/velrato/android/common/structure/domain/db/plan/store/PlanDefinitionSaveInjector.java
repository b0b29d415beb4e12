/*
 * Fills a PlanDefinitionSaveOperation for Dagger. The InsertOperation fields are injected first
 * through the super injector, then the plan mapper and the activity mapper are taken from their
 * providers. The operation's constructor triggers this through the application component, so these
 * fields are set by the time the constructor returns. Each provider is asked once per injected
 * instance.
 */
package velrato.android.common.structure.domain.db.plan.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionSaveInjector implements MembersInjector<PlanDefinitionSaveOperation> {
    /**
     * Injects the members declared on InsertOperation<PlanDefinition>, and runs before the
     * subclass fields are set.
     */
    private final MembersInjector<InsertOperation<PlanDefinition>> superInjector;
    private final Provider<PlanDefinitionMapper> planValuesProvider;
    private final Provider<ActivityMapper> activityConverterProvider;

    private PlanDefinitionSaveInjector(MembersInjector<InsertOperation<PlanDefinition>> superInjector, Provider<PlanDefinitionMapper> planValuesProvider, Provider<ActivityMapper> activityConverterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert planValuesProvider != null;
        this.planValuesProvider = planValuesProvider;
        assert activityConverterProvider != null;
        this.activityConverterProvider = activityConverterProvider;
    }

    public static MembersInjector<PlanDefinitionSaveOperation> create(MembersInjector<InsertOperation<PlanDefinition>> superInjector, Provider<PlanDefinitionMapper> planValuesProvider, Provider<ActivityMapper> activityConverterProvider) {
        return new PlanDefinitionSaveInjector(superInjector, planValuesProvider, activityConverterProvider);
    }

    @Override
    public void injectMembers(PlanDefinitionSaveOperation instance) {
        // A null target is rejected here, before either super or field injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // planValues and activityConverter are package-private fields, which this injector can
        // only assign from within the same package.
        instance.planValues = planValuesProvider.get();
        instance.activityConverter = activityConverterProvider.get();
    }
}
