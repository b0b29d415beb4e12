/*
 * Describes the POST request that creates a note. The club goes into the path, and the prepared
 * JSON body is sent as it is, against API version V1.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.request;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPostRequest;
import velrato.android.virtuagym.structure.domain.api.coach.note.body.NoteRequestBody;

import java.util.Locale;

import org.json.JSONObject;

public final class CreateNoteRequest extends JsonPostRequest {
    private long clubId;
    private NoteRequestBody body;

    /**
     * The body is kept by reference and returned from getJsonBody, so later changes to it show up
     * in the request.
     */
    public CreateNoteRequest(final long clubId, final NoteRequestBody body) {
        this.clubId = clubId;
        this.body = body;
    }

    @Override protected final JSONObject getJsonBody() {
        return body;
    }

    @Override protected final String getPath() {
        // A clubId of 42 gives the path club/42/notes.
        return String.format(Locale.ENGLISH, "club/%s/notes", clubId);
    }

    @Override protected final ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
