/*
 * Builds HeartRateSession objects from database cursor rows and turns heart rate samples into
 * DatedValue items for progress display. fromCursor reads the heart_rate_values JSON column and
 * parses it with HeartRateJsonConverter. It then passes the samples, with the _id,
 * activity_local_id, activity_remote_id and dirty columns, to the HeartRateSession constructor.
 */
package velrato.android.common.structure.domain.model.heartrate;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateSessionMapper extends DataHelper implements DataHelper.CursorMapper {
    HeartRateJsonConverter jsonConverter;

    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return buildSession(cursor);
    }

    private static HeartRateSession buildSession(Cursor cursor) throws InvalidCursorException {
        try {

            // Malformed JSON does not throw here: parse logs the error and returns an empty list,
            // which the HeartRateSession constructor then rejects.
            List<HeartRateValue> values = HeartRateJsonConverter
                .parse(CursorUtils.getString(cursor, "heart_rate_values"));

            return new HeartRateSession(CursorUtils.getLong(cursor, "_id"),
                CursorUtils.getLong(cursor, "activity_local_id"),
                CursorUtils.getLong(cursor, "activity_remote_id"),
                values,
                CursorUtils.getBoolean(cursor, "dirty"));

        } catch (IllegalArgumentException exception) {
            // A session rejected by the constructor, such as one with no samples or no positive
            // activity id, reaches the cursor caller as InvalidCursorException.
            throw new InvalidCursorException(exception);
        }
    }

    @NonNull
    public static List<DatedValue> toProgressItems(List<HeartRateValue> heartRateValues) {
        List<DatedValue> progressItems = new ArrayList<>();
        for (HeartRateValue heartRateValue : heartRateValues) {
            // Each sample's elapsedSeconds becomes the number and its DateTime the date, in input
            // order; a DateTime that HeartRateValue stored as null is passed on as null.
            progressItems.add(new DatedValue(heartRateValue.elapsedSeconds, heartRateValue.value));
        }
        return progressItems;
    }
}
