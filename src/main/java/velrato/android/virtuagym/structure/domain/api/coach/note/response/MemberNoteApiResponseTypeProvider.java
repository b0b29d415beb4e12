/*
 * Specializes ApiResponseParser for member notes, naming MemberNoteApiResponse as the response
 * class; NoteInteractor passes it to ApiResponseFunc.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

public final class MemberNoteApiResponseTypeProvider extends ApiResponseParser<MemberNoteApiResponse, MemberNoteJsonModel> {
    @Override protected final Class<MemberNoteApiResponse> getResponseClass() {
        return MemberNoteApiResponse.class;
    }
}
