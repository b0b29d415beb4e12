/*
 * Injects an ActivityDownloadTask. The ActivityDownloadAction parent injector runs first, then the
 * list API field is set from its provider on every call. The private constructor and the static
 * create method keep both dependencies for later injections.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApi;

public final class ActivityDownloadTaskMembersInjector implements dagger.MembersInjector<ActivityDownloadTask> {
    private final dagger.MembersInjector<ActivityDownloadAction> parentMembersInjector;
    private final javax.inject.Provider<CoachClientListApi> coachClientApi;

    @Override
    public void injectMembers(ActivityDownloadTask instance) {
        // A null target fails before either injector does any work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentMembersInjector.injectMembers(instance);
        // The provider's binding decides whether tasks share the API instance whose client field
        // ActivitySyncTask overwrites.
        instance.coachClientApi = this.coachClientApi.get();
    }

    private ActivityDownloadTaskMembersInjector(dagger.MembersInjector<ActivityDownloadAction> parentMembersInjector, javax.inject.Provider<CoachClientListApi> coachClientApi) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        // This check runs only with assertions enabled.
        assert coachClientApi != null;
        this.coachClientApi = coachClientApi;
    }

    public static dagger.MembersInjector<ActivityDownloadTask> create(dagger.MembersInjector<ActivityDownloadAction> parentMembersInjector, javax.inject.Provider<CoachClientListApi> coachClientApi) {
        return new ActivityDownloadTaskMembersInjector(parentMembersInjector, coachClientApi);
    }
}
