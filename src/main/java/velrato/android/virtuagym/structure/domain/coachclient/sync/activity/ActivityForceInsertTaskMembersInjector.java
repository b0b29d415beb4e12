/*
 * Injects an ActivityForceInsertTask. The ActivityForceInsertAction parent injector runs first,
 * then the list API field is set from its provider. Both dependencies are kept from construction,
 * which is possible only through the static create method, and are reused for every injection.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApi;

public final class ActivityForceInsertTaskMembersInjector implements dagger.MembersInjector<ActivityForceInsertTask> {
    private final dagger.MembersInjector<ActivityForceInsertAction> parentMembersInjector;
    private final javax.inject.Provider<CoachClientListApi> coachClientApi;

    @Override
    public void injectMembers(ActivityForceInsertTask instance) {
        // A null target is rejected before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentMembersInjector.injectMembers(instance);
        // The API object set here later has its client field overwritten by ActivitySyncTask
        // before each force insert.
        instance.coachClientApi = this.coachClientApi.get();
    }

    private ActivityForceInsertTaskMembersInjector(dagger.MembersInjector<ActivityForceInsertAction> parentMembersInjector, javax.inject.Provider<CoachClientListApi> coachClientApi) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        // This check runs only with assertions enabled; a null provider otherwise fails on the
        // first injection.
        assert coachClientApi != null;
        this.coachClientApi = coachClientApi;
    }

    public static dagger.MembersInjector<ActivityForceInsertTask> create(dagger.MembersInjector<ActivityForceInsertAction> parentMembersInjector, javax.inject.Provider<CoachClientListApi> coachClientApi) {
        return new ActivityForceInsertTaskMembersInjector(parentMembersInjector, coachClientApi);
    }
}
