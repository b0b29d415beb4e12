/*
 * Holds one heart rate recording tied to an activity: a row id, local and remote activity ids, the
 * samples and a dirty flag. The constructor normalizes its input and rejects a session that has no
 * activity id or no samples. It logs that IllegalArgumentException before throwing it, and
 * HeartRateSessionMapper turns it into an InvalidCursorException.
 */
package velrato.android.common.structure.domain.model.heartrate;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateSession {
    @Nullable
    public final Long rowId;
    @Nullable
    public Long localActivityId;
    @Nullable
    public Long remoteActivityId;
    @Nullable
    public List<HeartRateValue> heartRateValues;
    public boolean dirty;

    /** Creates a new session. */
    public HeartRateSession(@Nullable Long rowId,
                            @Nullable Long localActivityId,
                            @Nullable Long remoteActivityId,
                            @NonNull List<HeartRateValue> heartRateValues,
                            boolean dirty) {
        // Ids of zero or below become null, so 0 and -1 count as absent in the check below. For
        // example, localActivityId -1 with a null remoteActivityId throws.
        this.rowId = nullIfNotPositive(rowId);
        this.localActivityId = nullIfNotPositive(localActivityId);
        this.remoteActivityId = nullIfNotPositive(remoteActivityId);
        this.heartRateValues = heartRateValues != null ? heartRateValues : new ArrayList<HeartRateValue>();
        this.dirty = dirty;

        boolean illegalState = ((this.remoteActivityId == null && this.localActivityId == null) || this.heartRateValues.isEmpty());
        if (illegalState) {
            // The check runs after every field is set because toString, used as the message, calls
            // heartRateValues.size().
            IllegalArgumentException exception = new IllegalArgumentException(this.toString());
            Logger.logException(exception);
            throw exception;
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return "activity remote id : " + remoteActivityId
            + " activity local id : " + localActivityId
            + " amount of heart rate values : " + heartRateValues.size()
            + " dirty : " + dirty;
    }

    private static Long nullIfNotPositive(@Nullable Long value) {
        return (value == null || value <= 0) ? null : value;
    }

}
