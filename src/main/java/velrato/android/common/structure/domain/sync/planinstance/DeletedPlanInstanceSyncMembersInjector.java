/*
 * Fills the three dependency fields of a DeletedPlanInstanceSync from three providers. create
 * wraps the providers, and injectMembers asks each provider for one value per call and writes it
 * into the target.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQuery;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;

import javax.inject.Provider;

public final class DeletedPlanInstanceSyncMembersInjector implements MembersInjector<DeletedPlanInstanceSync> {

    private final Provider<PlanInstanceQuery> planInstanceQuery;
    private final Provider<PlanInstanceLoader> planInstanceApi;
    private final Provider<PlanInstanceStore> planInstanceStore;

    private DeletedPlanInstanceSyncMembersInjector(Provider<PlanInstanceQuery> planInstanceQuery, Provider<PlanInstanceLoader> planInstanceApi, Provider<PlanInstanceStore> planInstanceStore) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later, inside injectMembers.
        assert planInstanceQuery != null;
        this.planInstanceQuery = planInstanceQuery;
        assert planInstanceApi != null;
        this.planInstanceApi = planInstanceApi;
        assert planInstanceStore != null;
        this.planInstanceStore = planInstanceStore;
    }

    @Override
    public void injectMembers(DeletedPlanInstanceSync instance) {
        // A null target is rejected with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get runs on every injection, so whether two targets share a value depends on
        // how the provider is scoped.
        instance.planInstanceQuery = planInstanceQuery.get();
        instance.planInstanceApi = planInstanceApi.get();
        instance.planInstanceStore = planInstanceStore.get();
    }

    public static MembersInjector<DeletedPlanInstanceSync> create(Provider<PlanInstanceQuery> planInstanceQuery, Provider<PlanInstanceLoader> planInstanceApi, Provider<PlanInstanceStore> planInstanceStore) {
        return new DeletedPlanInstanceSyncMembersInjector(planInstanceQuery, planInstanceApi, planInstanceStore);
    }
}
