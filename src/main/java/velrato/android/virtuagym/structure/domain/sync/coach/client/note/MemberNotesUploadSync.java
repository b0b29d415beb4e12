/*
 * Uploads local member notes that have no note_id and records each outcome in the database.
 * UnsyncedNoteMapper builds one Single per queried note: it calls NoteInteractor, passes the
 * response to NoteIdParser and, on error, falls back to NoteSyncedCheck. ListSizeSubscribe wraps
 * the per-note Singles into one Single, whose result goes to the TimedSyncAction. Errors that
 * escape the per-note fallbacks, such as a failing query, go to the SyncErrorHandler.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractor;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.membernote.store.MarkMemberNoteSynced;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;

public final class MemberNotesUploadSync implements Single.OnSubscribe {
    MedicalInfoQuery noteIdStore;
    NoteInteractor noteApi;
    MedicalInfoWriter memberNotesStore;

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        TimedSyncAction<Integer> timedSyncAction = new TimedSyncAction<>(subscriber, "unsynced member notes synced");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Selects from member_note WHERE note_id IS NULL, which picks the notes that carry no
        // server id.
        noteIdStore.query(
                new QueryBuilder()
                        .select()
                        .addClause("FROM", new String[]{"member_note"})
                        .addClause("WHERE", "note_id").appendIsNull()
                        .build())
                .flatMap(new UnsyncedNoteMapper())
                .subscribe(timedSyncAction, errorHandler);
    }


    private final class UnsyncedNoteMapper implements Func1 {

        @Override
        public Object call(Object o) {
            @SuppressWarnings("unchecked")
            List<MemberNote> unsyncedNotes = (List<MemberNote>) o;

            List<Single> observables = new ArrayList<>();
            // One Single is built per note; an empty query result gives an empty list and sends
            // nothing.
            for (int i = 0; i < unsyncedNotes.size(); i ++) {
                MemberNote memberNote = unsyncedNotes.get(i);
                // onErrorResumeNext comes after flatMap, so it catches a failure of the API call
                // and of the following local write alike. A recovered note then does not raise an
                // error into the combined Single.
                observables.add(
                        noteApi.execute(memberNote)
                        .flatMap(new NoteIdParser(memberNote))
                        .onErrorResumeNext(new NoteSyncedCheck(memberNote))
                );
            }

            return rx.Single.create(new ListSizeSubscribe(observables));
        }
    }

    private final class NoteIdParser implements Func1 {

        private MemberNote note;

        public NoteIdParser(MemberNote note) {
            this.note = note;
        }


        @Override
        public Object call(Object o) {
            ApiResponse noteIdResponse = (ApiResponse) o;
            Long noteId = parseNoteId(noteIdResponse);

            // When no id can be read, the note is saved through MedicalInfoWriter instead of being
            // marked synced; with an id, MarkMemberNoteSynced is run for the note and that id.
            if (noteId == null) {
                return MedicalInfoWriter.save(note);
            } else {
                return new MarkMemberNoteSynced(note, noteId).execute();
            }
        }

        /**
         * Reads result.note_id from the JSON body. For a body {"result":{"note_id":42}} it returns
         * 42, while malformed JSON or a missing key throws JSONException, which is logged and
         * turned into null.
         */
        private Long parseNoteId(ApiResponse apiResponse) {
            try {
                // The version and body are logged through the sanitizing logger before parsing.
                Logger.logSanitized(apiResponse.apiVersion);
                Logger.logSanitized(apiResponse.body);
                JSONObject jsonObject = new JSONObject(apiResponse.body);
                return jsonObject.getJSONObject("result")
                        .getLong("note_id");
            } catch (JSONException e) {
                Logger.logException(e);
            }
            return null;
        }
    }

    private final class NoteSyncedCheck implements Func1 {

        private MemberNote note;

        public NoteSyncedCheck(MemberNote note) {
            this.note = note;
        }

        @Override
        public Object call(Object o) {
            ApiException apiException = (ApiException) o;
            // A not-found answer saves the note locally. Any other ApiException yields a Single of
            // 0, so this note's Single ends without an error and this chain does not write the
            // note.
            if (apiException.isNotFound()) {
                return MedicalInfoWriter.save(note);
            } else {
                return ScalarSynchronousSingle.create(0);
            }
        }
    }
}
