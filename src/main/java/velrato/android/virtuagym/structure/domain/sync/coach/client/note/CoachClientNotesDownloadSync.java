/*
 * Downloads the notes of the currently selected coach client and stores them locally. The chain
 * reads the selected client from CoachClientRepository, NotesListParser turns it into the note
 * list from NoteInteractor, and NotesToDbMapper writes that list. The result goes to the
 * TimedSyncAction and any error to the SyncErrorHandler. The two mappers share the coachClient
 * field: the parser writes it and the mapper reads it later in the same chain, so the mapper must
 * run after the parser.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractor;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.membernote.store.DeleteSyncedMemberNotes;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;

public final class CoachClientNotesDownloadSync implements Single.OnSubscribe {
    NoteInteractor coachNoteApi;
    CoachClientRepository coachNotesStore;
    MedicalInfoWriter memberNotesStore;

    /**
     * Holds the client of the latest run; null tells NotesToDbMapper to skip the delete step.
     */
    CoachClient coachClient;

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        TimedSyncAction<Integer> timedSyncAction = new TimedSyncAction<>(subscriber, "coach client notes downloaded");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        coachNotesStore.getSelectedCoach()
                .flatMap(new NotesListParser())
                .flatMap(new NotesToDbMapper())
                .subscribe(timedSyncAction, errorHandler);
    }


    private final class NotesListParser implements Func1 {

        @Override
        public Object call(Object o) {
            CoachClient coachClient = (CoachClient) o;

            // With no selected client, an empty list is emitted synchronously so that the chain
            // still reaches the writer and completes.
            if (coachClient == null) {
                CoachClientNotesDownloadSync.this.coachClient = null;
                return ScalarSynchronousSingle.create(new ArrayList<>());
            } else {
                CoachClientNotesDownloadSync.this.coachClient = coachClient;
                return coachNoteApi.execute(coachClient);
            }
        }
    }

    private final class NotesToDbMapper implements Func1 {

        @Override
        public Object call(Object o) {
            @SuppressWarnings("unchecked")
            List<MemberNote> noteList = (List<MemberNote>) o;

            if (coachClient == null) {
                return MedicalInfoWriter.saveAll(noteList);
            }
            int memberId = coachClient.memberId;
            // For a selected client, DeleteSyncedMemberNotes runs for its memberId first, and the
            // downloaded notes are saved only after that delete emits.
            return new DeleteSyncedMemberNotes(memberId)
                    .execute()
                    .flatMap(new NotesSaveFunc(noteList));
        }

        /**
         * The delete result is ignored; this function keeps the downloaded list so that it can be
         * saved once the delete is done.
         */
        private final class NotesSaveFunc implements Func1 {

            private List<MemberNote> notes;

            public NotesSaveFunc(List<MemberNote> notes) {
                this.notes = notes;
            }

            @Override
            public Object call(Object o) {
                return MedicalInfoWriter.saveAll(notes);
            }
        }
    }
}
