package velrato.android.virtuagym.structure.domain.model.medical;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * One piece of medical info for a member. rowId and the timestamps hold null when unset, never
 * zero or a negative value.
 */
public final class MedicalInfo {
    public final int memberId;
    public final long clubId;
    public final String type;
    public final String guid;
    public String value;
    public Long rowId;

    @Nullable
    public DateTime createdTimestamp;
    @Nullable
    public DateTime editTimestamp;
    @Nullable
    DateTime endDateTimestamp;

    public boolean deleted;
    boolean dirty;

    /**
     * Create a new med info point
     * @param rowId The local row id in the database. Values of zero or less are stored as {@code null}.
     * @param guid The GUID of the med info object.
     * @param memberId ID of the member this info is linked to.
     * @param clubId ID of the club the member belongs to.
     * @param type Identifies what kind of info this is.
     * @param value The content of the text field.
     * @param createdTimestamp The time when the info was created.
     * @param editTimestamp The last time the info was edited.
     * @param endDateTimestamp The end date of the info.
     * @param deleted {@code true} if this is a deleted object.
     * @param dirty {@code true} if this object has changed locally but not on the server yet.
     */
    public MedicalInfo(@Nullable Long rowId, String guid, int memberId, long clubId, String type, String value,
                       @Nullable DateTime createdTimestamp, @Nullable DateTime editTimestamp,
                       @Nullable DateTime endDateTimestamp, boolean deleted, boolean dirty) {
        // A row id of zero or less counts as no local row, so it is stored as null and the mapper
        // leaves "_id" out.
        this.rowId = rowId == null || rowId <= 0 ? null : rowId;
        this.guid = guid;
        this.memberId = memberId;
        this.clubId = clubId;
        this.type = type;
        this.value = value;
        this.createdTimestamp = nonZeroTimestamp(createdTimestamp);
        this.editTimestamp = nonZeroTimestamp(editTimestamp);
        this.endDateTimestamp = nonZeroTimestamp(endDateTimestamp);
        this.deleted = deleted;
        this.dirty = dirty;
    }

    /**
     * Check the given timestamp and set it to {@code null} if it's either null or zero.
     */
    private static DateTime nonZeroTimestamp(DateTime timestamp) {
        // Zero millis is treated as unset, the same as null.
        if (timestamp == null || timestamp.getMillis() == 0) {
            return null;
        } else {
            return timestamp;
        }
    }

    /**
     * Setting dirty marks the new value as not yet on the server. Only the edit time changes; the
     * created time stays as it is.
     */
    public final void updateValue(String newValue) {
        value = newValue;
        editTimestamp = DateTime.now();
        dirty = true;
    }
}
