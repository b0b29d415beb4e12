package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQuery;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;

import javax.inject.Provider;

/**
 * Fills the four dependency fields of an UnsyncedPlanInstanceSync from four providers. create
 * wraps the providers, and injectMembers checks the target and then takes one value from each
 * provider per call.
 */
public final class UnsyncedPlanInstanceSyncMembersInjector implements MembersInjector<UnsyncedPlanInstanceSync> {

    private final Provider<PlanInstanceQuery> planInstanceQuery;
    private final Provider<PlanInstanceLoader> planInstanceApi;
    private final Provider<PlanInstanceStore> planInstanceStore;
    /**
     * This provider and its field are the ones this injector adds beyond the three that the
     * deleted-sync injector handles.
     */
    private final Provider<ActivityInstanceRepository> activityInstanceRepository;

    private UnsyncedPlanInstanceSyncMembersInjector(Provider<PlanInstanceQuery> planInstanceQuery, Provider<PlanInstanceLoader> planInstanceApi, Provider<PlanInstanceStore> planInstanceStore, Provider<ActivityInstanceRepository> activityInstanceRepository) {
        // The asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails on first injection.
        assert planInstanceQuery != null;
        this.planInstanceQuery = planInstanceQuery;
        assert planInstanceApi != null;
        this.planInstanceApi = planInstanceApi;
        assert planInstanceStore != null;
        this.planInstanceStore = planInstanceStore;
        assert activityInstanceRepository != null;
        this.activityInstanceRepository = activityInstanceRepository;
    }

    @Override
    public void injectMembers(UnsyncedPlanInstanceSync instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in declaration order and none reads another. A provider that throws
        // leaves the later fields unset on the target.
        instance.planInstanceQuery = planInstanceQuery.get();
        instance.planInstanceApi = planInstanceApi.get();
        instance.planInstanceStore = planInstanceStore.get();
        // activityInstanceRepository is filled the same way as the other three fields, from its own provider.
        instance.activityInstanceRepository = activityInstanceRepository.get();
    }

    /**
     * Takes the providers in the same order as the fields they fill.
     */
    public static MembersInjector<UnsyncedPlanInstanceSync> create(Provider<PlanInstanceQuery> planInstanceQuery, Provider<PlanInstanceLoader> planInstanceApi, Provider<PlanInstanceStore> planInstanceStore, Provider<ActivityInstanceRepository> activityInstanceRepository) {
        return new UnsyncedPlanInstanceSyncMembersInjector(planInstanceQuery, planInstanceApi, planInstanceStore, activityInstanceRepository);
    }
}
