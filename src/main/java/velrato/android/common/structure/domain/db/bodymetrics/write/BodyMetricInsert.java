/*
 * Writes one body metric row per insert call. Null items and items without a measurement are
 * skipped and count 0. For the others, insert first removes non-deleted rows of the same type and
 * user timed within the metric's day, then purges soft-deleted rows without a metricid, and only
 * then adds the new row. It counts 1 when SQLite returns a row id and 0 when it returns -1.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import android.content.ContentValues;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

/**
 * Operation to insert or update BodyMetric data for a single user
 */
public final class BodyMetricInsert extends InsertOperation<BodyMetric> {

    BodyMetricMapper bodyMetricMapper;

    public BodyMetricInsert(List<BodyMetric> metric) {
        super(metric);
        // Injection runs after super(), so bodyMetricMapper is set before any insert() call.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected final int insert(BodyMetric bodyMetric) {
        int inserted = 0;
        // For example, a metric timed 14:30 on some day matches existing rows from that day's
        // 00:00:00 up to its atEndOfDay millis, and >= and <= include both ends. Rows whose
        // deleted flag is not 0 are kept out of that delete.
        if (bodyMetric != null && bodyMetric.hasMeasurement()) {
            // Replace any existing measurement of the same type and user on that day
            database.delete("bodymetrics",
                String.format("%s == ? AND %s = ? AND %s == 0 AND %s >= ? AND %s <= ?",
                    "type",
                    "user_id",
                    "deleted",
                    "timestamp",
                    "timestamp"
                ),
                new String[]{
                    bodyMetric.type,
                    String.valueOf(bodyMetric.userId),
                    String.valueOf(bodyMetric.timestamp.atTime(0, 0, 0).getMillis()),
                    String.valueOf(bodyMetric.timestamp.atEndOfDay().getMillis())
                }
            );
            // This purge is not limited to the metric's type or user. Every row flagged deleted
            // that has a null metricid is dropped on each qualifying insert call.
            database.delete("bodymetrics",
                String.format("%s == 1 AND %s IS NULL",
                    "deleted",
                    "metricid"
                ),
                null
            );
            ContentValues values = new ContentValues();
            values.put("metricid", bodyMetric.metricId);
            values.put("user_id", bodyMetric.userId);
            values.put("type", bodyMetric.type);
            values.put("value", bodyMetric.value);
            // Without a unit, the column is left out of the insert, so the row gets whatever the
            // table gives an omitted column.
            if (bodyMetric.unit != null) {
                values.put("unit", bodyMetric.unit);
            }
            values.put("deleted", bodyMetric.deleted);
            values.put("timestamp", bodyMetric.timestamp.getMillis());
            values.put("modified", bodyMetric.modified.getMillis());
            values.put("manual", bodyMetric.manual);
            long insertedRow = database.insert("bodymetrics", null, values);
            // SQLiteDatabase.insert reports failure as -1 rather than throwing, so the result is
            // turned into a 0-or-1 count of rows written.
            inserted = insertedRow == -1 ? 0 : 1;
        }
        return inserted;
    }
}
