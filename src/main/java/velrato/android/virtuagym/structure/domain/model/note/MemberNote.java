/*
 * Holds one note written about a member, with its author name, avatar, text, type and time. The
 * constructor stores a row id or note id of zero or less as null. rowId and noteId are the only
 * fields that are not final.
 */
package velrato.android.virtuagym.structure.domain.model.note;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

public final class MemberNote {
    public final int memberId;
    public final long clubId;
    public final String fromUserName;
    public final DateTime timestamp;
    public Integer rowId;
    public Integer noteId;
    public final String text;
    public final String type;
    public final String avatarUrl;
    public final boolean dirty;

    public MemberNote(@Nullable Integer rowId, @Nullable Integer noteId, int memberId, long clubId,
                      DateTime timestamp, String text, String type, String avatarUrl, String fromUserName,
                      boolean dirty) {
        this.rowId = rowId == null || rowId <= 0 ? null : rowId;
        // For example, a noteId of 0 is stored as null, just as a missing id would be.
        this.noteId = noteId == null || noteId <= 0 ? null : noteId;
        this.memberId = memberId;
        this.clubId = clubId;
        this.timestamp = timestamp;
        this.text = text;
        this.type = type;
        this.avatarUrl = avatarUrl;
        this.fromUserName = fromUserName;
        this.dirty = dirty;
    }
}
