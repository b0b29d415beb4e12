/*
 * Queries the bodymetrics table for the session user. getSince uses readAll to load all
 * non-deleted rows of one type from a time frame's start onward, oldest first. query runs an
 * arbitrary Query object asynchronously and maps the cursor to a list with the injected mapper.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public final class BodyMetricsQuery extends DbBase {
    BodyMetricMapper mapper;
    public SQLiteDatabase database;
    public UserProfile session;

    public final List<BodyMetric> getSince(String type, TimeFrame timeFrame) {
        int userId = session.getUserId();
        long fromTime = timeFrame.startDate.getMillis();
        // String concatenation uses the enum constant's name, so this orders by "timestamp ASC".
        // fromTime is inclusive: a start of 1000 ms keeps a row stamped exactly 1000.
        Cursor cursor = this.database.query("bodymetrics", null, String.format("%s == ? AND %s = 0 AND %s >= ? AND %s = ?", "type", "deleted", "timestamp", "user_id"), new String[]{type, String.valueOf(fromTime), String.valueOf(userId)}, null, null, "timestamp " + SortOrder.ASC);
        try {
            return readAll(cursor);
        } finally {
            cursor.close();
        }
    }

    public static List<BodyMetric> readAll(Cursor cursor) {
        // Reads from the cursor's current position to the end and leaves closing it to the caller.
        // A fresh cursor starts before the first row, so every row is read.
        List<BodyMetric> bodyMetricList = new ArrayList<>();
        while(cursor.moveToNext()) {
            bodyMetricList.add(BodyMetricMapper.bodyMetricFromCursor(cursor));
        }
        return bodyMetricList;
    }

    public final Single<List<BodyMetric>> query(Query query) {
        return (new RawQueryFromObject(query)).execute().map(new CursorListMapper(mapper));
    }

    public enum SortOrder {
        ASC("ASC"),
        DESC("DESC");
        SortOrder(String complement) {
        }
    }

}
