/*
 * Fills the injected state of an InsertPlanInstance in two steps: first the members declared on
 * the InsertOperation base, through the super injector, then planInstanceModel from its provider.
 * Instances come only from create, because the constructor is private.
 */
package velrato.android.common.structure.domain.db.plan2;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class InsertPlanInstance_MembersInjector implements MembersInjector<InsertPlanInstance> {
    private final MembersInjector<InsertOperation<PlanInstance>> superMembersInjector;
    private final Provider<PlanInstanceMapper> planInstanceModelProvider;

    @Override
    public final void injectMembers(InsertPlanInstance instance) {
        // A null target fails at once with a clear message, before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass field, so the InsertOperation part
        // is already set up when planInstanceModel is assigned.
        this.superMembersInjector.injectMembers(instance);
        // The provider is called on every injection, so each instance gets whatever object the
        // provider returns at that moment.
        instance.planInstanceModel = this.planInstanceModelProvider.get();
    }

    private InsertPlanInstance_MembersInjector(MembersInjector<InsertOperation<PlanInstance>> membersInjector, Provider<PlanInstanceMapper> planInstanceModelProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null is accepted here
        // and fails later, in injectMembers.
        assert membersInjector != null;
        this.superMembersInjector = membersInjector;
        assert planInstanceModelProvider != null;
        this.planInstanceModelProvider = planInstanceModelProvider;
    }

    public static MembersInjector<InsertPlanInstance> create(MembersInjector<InsertOperation<PlanInstance>> membersInjector, Provider<PlanInstanceMapper> planInstanceModelProvider) {
        return new InsertPlanInstance_MembersInjector(membersInjector, planInstanceModelProvider);
    }
}
