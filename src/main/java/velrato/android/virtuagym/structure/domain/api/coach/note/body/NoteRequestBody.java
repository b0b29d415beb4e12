/*
 * Fills the JSON parameters for a new note with the member id, the note text and the note type.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.body;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;

import org.json.JSONException;

public final class NoteRequestBody extends ApiParams {

    public NoteRequestBody(final int memberId, final String text, final String type) {
        try {
            put("member_id", memberId);
            // With org.json, putting a null text or type removes the key rather than storing a
            // JSON null.
            put("note_text", text);
            put("note_type", type);
        } catch (final JSONException e) {
            Logger.logException(e);
        }
    }
}
