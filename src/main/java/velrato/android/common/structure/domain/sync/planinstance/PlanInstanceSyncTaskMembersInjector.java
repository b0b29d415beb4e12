/*
 * Fills a PlanInstanceSyncTask: first the fields inherited from SyncTask through a separate
 * injector, then the three sync steps and the user profile from four providers. create wraps these
 * inputs, and injectMembers must receive a non-null task.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class PlanInstanceSyncTaskMembersInjector implements MembersInjector<PlanInstanceSyncTask> {

    /**
     * Handles the SyncTask superclass fields, which this injector does not set itself.
     */
    private final MembersInjector<SyncTask> superMembersInjector;
    private final Provider<UnsyncedPlanInstanceSync> unsyncedSync;
    private final Provider<DeletedPlanInstanceSync> deletedSync;
    private final Provider<PlanInstanceDownloadAction> downloadAction;
    private final Provider<UserProfile> userProfile;

    private PlanInstanceSyncTaskMembersInjector(MembersInjector<SyncTask> superMembersInjector, Provider<UnsyncedPlanInstanceSync> unsyncedSync, Provider<DeletedPlanInstanceSync> deletedSync, Provider<PlanInstanceDownloadAction> downloadAction, Provider<UserProfile> userProfile) {
        // Asserts check only with assertions enabled; a null input otherwise surfaces as a
        // NullPointerException during injection.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert unsyncedSync != null;
        this.unsyncedSync = unsyncedSync;
        assert deletedSync != null;
        this.deletedSync = deletedSync;
        assert downloadAction != null;
        this.downloadAction = downloadAction;
        assert userProfile != null;
        this.userProfile = userProfile;
    }

    @Override
    public void injectMembers(PlanInstanceSyncTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, so the subclass fields are written into an object
        // whose inherited dependencies are already in place.
        superMembersInjector.injectMembers(instance);
        // Each sync step comes from its own provider; the task later wraps these objects with
        // Single.create and runs them in sequence as deleted, unsynced, then download.
        instance.unsyncedSync = unsyncedSync.get();
        instance.deletedSync = deletedSync.get();
        instance.downloadAction = downloadAction.get();
        // The profile decides at run time whether the download step is replaced by a single 0.
        instance.userProfile = userProfile.get();
    }

    public static MembersInjector<PlanInstanceSyncTask> create(MembersInjector<SyncTask> superMembersInjector, Provider<UnsyncedPlanInstanceSync> unsyncedSync, Provider<DeletedPlanInstanceSync> deletedSync, Provider<PlanInstanceDownloadAction> downloadAction, Provider<UserProfile> userProfile) {
        return new PlanInstanceSyncTaskMembersInjector(superMembersInjector, unsyncedSync, deletedSync, downloadAction, userProfile);
    }
}
