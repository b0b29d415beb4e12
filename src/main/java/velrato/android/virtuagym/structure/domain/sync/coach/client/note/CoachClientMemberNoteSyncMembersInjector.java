/*
 * Fills the injectable fields of a CoachClientMemberNoteSync. It first injects the members that
 * its SyncTask superclass declares, through the given SyncTask injector, and then sets uploadSync
 * and downloadSync from their providers. Each injectMembers call asks both providers again, so
 * whether instances are shared is up to the providers.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class CoachClientMemberNoteSyncMembersInjector implements MembersInjector<CoachClientMemberNoteSync> {
    private final MembersInjector<SyncTask> syncTaskMembersInjector;
    private final Provider<MemberNotesUploadSync> uploadSync;
    private final Provider<CoachClientNotesDownloadSync> downloadSync;

    @Override
    public void injectMembers(CoachClientMemberNoteSync instance) {
        // A null target fails here with a NullPointerException, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        syncTaskMembersInjector.injectMembers(instance);
        instance.uploadSync = uploadSync.get();
        instance.downloadSync = downloadSync.get();
    }

    private CoachClientMemberNoteSyncMembersInjector(MembersInjector<SyncTask> syncTaskMembersInjector,
            Provider<MemberNotesUploadSync> uploadSync,
            Provider<CoachClientNotesDownloadSync> downloadSync) {
        // These asserts run only when assertions are enabled; otherwise a null argument surfaces
        // later as a NullPointerException inside injectMembers.
        assert syncTaskMembersInjector != null;
        this.syncTaskMembersInjector = syncTaskMembersInjector;
        assert uploadSync != null;
        this.uploadSync = uploadSync;
        assert downloadSync != null;
        this.downloadSync = downloadSync;
    }

    public static MembersInjector<CoachClientMemberNoteSync> create(MembersInjector<SyncTask> syncTaskMembersInjector,
            Provider<MemberNotesUploadSync> uploadSync,
            Provider<CoachClientNotesDownloadSync> downloadSync) {
        return new CoachClientMemberNoteSyncMembersInjector(syncTaskMembersInjector, uploadSync, downloadSync);
    }
}
