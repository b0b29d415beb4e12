/*
 * Reads and writes the bodymetrics table. getLatest and getEarliest run the same filtered query
 * over the session user's non-deleted rows of one type; they differ only in the timestamp sort
 * direction, and each maps at most one row through readFirst. The static save, delete and
 * deleteAll methods wrap write operations and return their Singles without touching the injected
 * fields. The instance queries need those fields set by injection first.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricClearOperation;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricDeleteById;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsert;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.Arrays;
import java.util.List;

import rx.Single;

public final class BodyMetricsDatabase extends SqlHelpers {
    SQLiteDatabase database;
    BodyMetricMapper mapper;
    UserProfile session;

    @Nullable
    public final BodyMetric getLatest(String type) {
        // DESC with a limit of 1 picks the newest row. The user id is bound as text, so user 42
        // gives the args {type, "42"}.
        return readFirst(this.database.query("bodymetrics", (String[]) null, String.format("%s == ? AND %s = ? AND %s == 0", "type", "user_id", "deleted"), new String[]{type, String.valueOf(this.session.getUserId())}, (String) null, (String) null, String.format("%s DESC", "timestamp"), "1"));
    }

    @Nullable
    public final BodyMetric getEarliest(String type) {
        return readFirst(this.database.query("bodymetrics", (String[]) null, String.format("%s == ? AND %s = ? AND %s == 0", "type", "user_id", "deleted"), new String[]{type, String.valueOf(this.session.getUserId())}, (String) null, (String) null, String.format("%s ASC", "timestamp"), "1"));
    }

    @Nullable
    private static BodyMetric readFirst(Cursor cursor) {
        try {
            return cursor.moveToFirst() ? BodyMetricMapper.bodyMetricFromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static Single<Integer> save(BodyMetric bodyMetricModel) {
        // A single metric is wrapped in a one-element list so both overloads share one insert
        // path.
        return save(Arrays.asList(new BodyMetric[]{bodyMetricModel}));
    }

    public static Single<Integer> save(List<BodyMetric> bodyMetricModels) {
        return (new BodyMetricInsert(bodyMetricModels)).execute();
    }

    public static Single<Integer> delete(BodyMetric bodyMetricModel) {
        List<BodyMetric> models = Arrays.asList(new BodyMetric[]{bodyMetricModel});
        return (new BodyMetricDeleteById(models)).execute();
    }

    public static Single<Integer> deleteAll() {
        return (new BodyMetricClearOperation()).execute();
    }


}
