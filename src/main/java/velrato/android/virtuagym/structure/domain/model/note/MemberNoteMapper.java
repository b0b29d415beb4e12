/*
 * Builds MemberNote objects from database cursor rows and from lists of notes parsed from the API.
 * The two sources store time differently: the cursor column holds milliseconds and the API value
 * holds seconds. Notes from the API get their club id from the app's stored primary club rather
 * than from the note itself.
 */
package velrato.android.virtuagym.structure.domain.model.note;

import android.database.Cursor;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class MemberNoteMapper extends DataHelper implements DataHelper.CursorMapper,
    DataHelper.ListMapper<MemberNoteJsonModel, MemberNote> {

    @Override
    public final Object fromCursor(Cursor cursor) {
        // The int read is boxed into an Integer here; the MemberNote constructor turns a value of
        // zero or less into null.
        Integer rowId = CursorUtils.getInt(cursor, "_id");
        Integer noteId = CursorUtils.getInt(cursor, "note_id");
        int memberId = CursorUtils.getInt(cursor, "member_id");
        long clubId = CursorUtils.getLong(cursor, "club_id");
        DateTime timestamp =
                DateTime.ofMillis(CursorUtils.getLong(cursor, "timestamp"));
        String text = CursorUtils.getString(cursor, "note_text");
        String type = CursorUtils.getString(cursor, "note_type");
        String avatarUrl = CursorUtils.getString(cursor, "from_user_avatar");
        String fromUserName =
                CursorUtils.getString(cursor, "from_user_name");
        boolean dirty = CursorUtils.getBoolean(cursor, "dirty");

        return new MemberNote(rowId, noteId, memberId, clubId, timestamp, text, type, avatarUrl, fromUserName,
            dirty);
    }

    /**
     * The loop goes over the list by index, and an empty input gives an empty list.
     */
    @Override
    public final List<MemberNote> mapAll(List<MemberNoteJsonModel> fromList) {
        List<MemberNote> toList = new ArrayList<>();

        for (int i = 0; i < fromList.size(); i++) {
            MemberNoteJsonModel jsonModel = fromList.get(i);

            // The API timestamp counts seconds, so a value of 1 becomes 1000 ms, while fromCursor
            // reads milliseconds directly.
            DateTime timestamp = DateTime.ofSeconds(jsonModel.timestamp);
            // The primary club id is read again from the preferences on each loop pass, and every
            // note in one call gets that value.
            long clubId = AppBase.prefs.getPrimaryClubId();

            // API notes have no local row id yet and are marked not dirty.
            MemberNote note =
                    new MemberNote(null, jsonModel.noteId, jsonModel.memberId, clubId, timestamp, jsonModel.text,
                            jsonModel.type, jsonModel.avatarUrl, jsonModel.fromUserName, false);

            toList.add(note);
        }

        return toList;
    }
}
