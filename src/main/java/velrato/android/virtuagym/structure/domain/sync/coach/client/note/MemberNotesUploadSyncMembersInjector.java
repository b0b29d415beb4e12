/*
 * Sets the three dependency fields of a MemberNotesUploadSync from their providers: the note query
 * store, the note API interactor and the writer. Each injectMembers call asks every provider
 * again, so whether tasks share instances depends on the providers. The target declares these
 * fields package-private, which lets this class in the same package assign them.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractor;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import javax.inject.Provider;

public final class MemberNotesUploadSyncMembersInjector implements MembersInjector<MemberNotesUploadSync> {
    private final Provider<MedicalInfoQuery> noteIdStore;
    private final Provider<NoteInteractor> noteApi;
    private final Provider<MedicalInfoWriter> memberNotesStore;

    @Override
    public void injectMembers(MemberNotesUploadSync instance) {
        // A null target is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.noteIdStore = noteIdStore.get();
        instance.noteApi = noteApi.get();
        instance.memberNotesStore = memberNotesStore.get();
    }

    private MemberNotesUploadSyncMembersInjector(Provider<MedicalInfoQuery> noteIdStore,
            Provider<NoteInteractor> noteApi,
            Provider<MedicalInfoWriter> memberNotesStore) {
        // The asserts only run with assertions enabled; otherwise a null provider fails later
        // inside injectMembers.
        assert noteIdStore != null;
        this.noteIdStore = noteIdStore;
        assert noteApi != null;
        this.noteApi = noteApi;
        assert memberNotesStore != null;
        this.memberNotesStore = memberNotesStore;
    }

    public static MembersInjector<MemberNotesUploadSync> create(Provider<MedicalInfoQuery> noteIdStore,
            Provider<NoteInteractor> noteApi,
            Provider<MedicalInfoWriter> memberNotesStore) {
        return new MemberNotesUploadSyncMembersInjector(noteIdStore, noteApi, memberNotesStore);
    }
}
