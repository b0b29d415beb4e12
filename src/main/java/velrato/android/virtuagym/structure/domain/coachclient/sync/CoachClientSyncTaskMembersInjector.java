/*
 * Fills the injected fields of a CoachClientSyncTask. It first runs the SyncTask parent injector
 * and then sets the four subclass fields from their providers. The providers are kept from
 * construction, and each one's get() is called again for every injected instance, so the binding
 * behind each provider decides whether tasks share objects. Instances come only from the static
 * create method.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPagedApi;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;

public final class CoachClientSyncTaskMembersInjector implements dagger.MembersInjector<CoachClientSyncTask> {
    private final dagger.MembersInjector<SyncTask> parentMembersInjector;
    private final javax.inject.Provider<ResourceProvider> resourcesProvider;
    private final javax.inject.Provider<CoachClientPagedApi> coachClientApiProvider;
    private final javax.inject.Provider<CoachClientManager> clientRepositoryProvider;
    private final javax.inject.Provider<UserProfile> userProfileProvider;

    @Override
    public void injectMembers(CoachClientSyncTask instance) {
        // A null task is rejected with an explicit NullPointerException before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent's fields are injected first, so a task whose subclass fields are set also has
        // its SyncTask fields set.
        this.parentMembersInjector.injectMembers(instance);
        instance.resources = this.resourcesProvider.get();
        instance.coachClientApi = this.coachClientApiProvider.get();
        // clientRepository is filled even though the sync path shown reaches CoachClientManager
        // through a static call.
        instance.clientRepository = this.clientRepositoryProvider.get();
        instance.userProfile = this.userProfileProvider.get();
    }

    private CoachClientSyncTaskMembersInjector(dagger.MembersInjector<SyncTask> parentMembersInjector, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<CoachClientPagedApi> coachClientApiProvider, javax.inject.Provider<CoachClientManager> clientRepositoryProvider, javax.inject.Provider<UserProfile> userProfileProvider) {
        // These null checks run only when assertions are enabled. Otherwise a null provider fails
        // later, at injection time.
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert coachClientApiProvider != null;
        this.coachClientApiProvider = coachClientApiProvider;
        assert clientRepositoryProvider != null;
        this.clientRepositoryProvider = clientRepositoryProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Static entry point for building this injector; the constructor is private.
     */
    public static dagger.MembersInjector<CoachClientSyncTask> create(dagger.MembersInjector<SyncTask> parentMembersInjector, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<CoachClientPagedApi> coachClientApiProvider, javax.inject.Provider<CoachClientManager> clientRepositoryProvider, javax.inject.Provider<UserProfile> userProfileProvider) {
        return new CoachClientSyncTaskMembersInjector(parentMembersInjector, resourcesProvider, coachClientApiProvider, clientRepositoryProvider, userProfileProvider);
    }
}
