/*
 * Runs the two coach note API calls. One loads a client's notes and maps them to domain MemberNote
 * objects; the other posts a new note. Both go through the inherited execute(request) and return
 * RxJava Singles.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.interactor;

import java.util.List;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.virtuagym.structure.domain.api.coach.note.body.NoteRequestBody;
import velrato.android.virtuagym.structure.domain.api.coach.note.request.CreateNoteRequest;
import velrato.android.virtuagym.structure.domain.api.coach.note.request.MemberNotesRequest;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;

import rx.Single;

public final class NoteInteractor extends ApiCallHelper {

    /**
     * Both fields are set by NoteInteractorMembersInjector and must be in place before the
     * notes-loading execute is called.
     */
    MemberNoteApiResponseTypeProvider responseType;
    MemberNoteMapper noteConverter;

    /**
     * Requests the notes for the client's club and member. responseType then parses the raw
     * response, and noteConverter turns the JSON models into MemberNote objects.
     */
    public final Single<List<MemberNote>> execute(final CoachClient coachClient) {
        return execute(new MemberNotesRequest(coachClient.clubId, coachClient.memberId))
                .map(new ApiResponseFunc(responseType))
                .map(new JsonModelMapper(noteConverter));
    }

    /**
     * The club id goes into the URL path, while the member id, text and type go into the JSON
     * body. The raw ApiResponse is returned without parsing.
     */
    public final Single<ApiResponse> execute(final MemberNote memberNote) {
        final long clubId = memberNote.clubId;
        final NoteRequestBody noteRequest = new NoteRequestBody(memberNote.memberId, memberNote.text, memberNote.type);
        return execute(new CreateNoteRequest(clubId, noteRequest));
    }
}
