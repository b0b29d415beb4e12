/*
 * Sets the three dependency fields of a CoachClientNotesDownloadSync from their providers: the
 * note API interactor, the coach client repository and the medical info writer. Each injectMembers
 * call asks every provider again, so whether tasks share instances is up to the providers. The
 * target keeps these fields package-private, which is what lets this class in the same package
 * write them directly.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractor;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import javax.inject.Provider;

public final class CoachClientNotesDownloadSyncMembersInjector implements MembersInjector<CoachClientNotesDownloadSync> {
    private final Provider<NoteInteractor> coachNoteApi;
    private final Provider<CoachClientRepository> coachNotesStore;
    private final Provider<MedicalInfoWriter> memberNotesStore;

    @Override
    public void injectMembers(CoachClientNotesDownloadSync instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.coachNoteApi = coachNoteApi.get();
        instance.coachNotesStore = coachNotesStore.get();
        instance.memberNotesStore = memberNotesStore.get();
    }

    private CoachClientNotesDownloadSyncMembersInjector(Provider<NoteInteractor> coachNoteApi,
            Provider<CoachClientRepository> coachNotesStore,
            Provider<MedicalInfoWriter> memberNotesStore) {
        // The asserts only run with assertions enabled; without them a null provider shows up
        // later as a NullPointerException inside injectMembers.
        assert coachNoteApi != null;
        this.coachNoteApi = coachNoteApi;
        assert coachNotesStore != null;
        this.coachNotesStore = coachNotesStore;
        assert memberNotesStore != null;
        this.memberNotesStore = memberNotesStore;
    }

    public static MembersInjector<CoachClientNotesDownloadSync> create(Provider<NoteInteractor> coachNoteApi,
            Provider<CoachClientRepository> coachNotesStore,
            Provider<MedicalInfoWriter> memberNotesStore) {
        return new CoachClientNotesDownloadSyncMembersInjector(coachNoteApi, coachNotesStore, memberNotesStore);
    }
}
