/*
 * Converts body metrics between three forms: database cursor rows and server JSON models become
 * BodyMetric objects, and lists of BodyMetric become chart data points. Cursor columns are read
 * with DateTime.ofMillis and JSON times with DateTime.ofSeconds. Both paths use the
 * package-private BodyMetric constructor, which turns ids of 0 or less into null. The chart path
 * needs the injected UnitConverter, so instances must come from BodyMetricMapper_Factory or be
 * injected before buildProgressData is called.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricMapper extends DataHelper implements DataHelper.CursorMapper<BodyMetric>,
        DataHelper.ListMapper<BodyMetricJsonModel, BodyMetric> {

    BodyMetricDefinitionStorage dataStore;

    UnitConverter converter;

    public BodyMetricMapper() {}

    /**
     * Every metric is converted against the one definition passed in, so the list is expected to
     * hold metrics of that definition's type. Entries keep input order and each metric's own
     * timestamp, and values come out as absolute numbers in the user's units.
     */
    public final DatedValueSet buildProgressData(List<BodyMetric> bodyMetrics,
                                                 BodyMetricDefinition definition) {
        DatedValueSet dataSet = new DatedValueSet();
        try {
            for (int i = 0; i < bodyMetrics.size(); i++) {
                BodyMetric bodyMetric = bodyMetrics.get(i);
                float value = converter.convertValue(bodyMetric, definition);
                DatedValue entry = new DatedValue(value, bodyMetric.timestamp);
                dataSet.entries.add(entry);
            }
        } catch (IllegalArgumentException e) {
            // Logs the exception and returns the entries converted so far.
            Logger.logException(e);
        }
        return dataSet;
    }

    @Override
    public final BodyMetric fromCursor(Cursor cursor) {
        return bodyMetricFromCursor(cursor);
    }

    /**
     * Static and reads no instance fields, so it works without injection. The metricid column is
     * read as text and parsed. A value Long.valueOf cannot parse, such as "abc" or a null string,
     * leaves metricId null, and the constructor also maps an _id or metricid of 0 or less to null.
     */
    public static BodyMetric bodyMetricFromCursor(Cursor cursor) {
        Long metricId = null;
        try {
            metricId = Long.valueOf(CursorUtils.getString(cursor, "metricid"));
        } catch(NumberFormatException e) {
            // The metricId stays null.
        }

        return new BodyMetric(
                CursorUtils.getLong(cursor, "_id"),
                metricId,
                CursorUtils.getInt(cursor, "user_id"),
                CursorUtils.getString(cursor, "type"),
                CursorUtils.getFloat(cursor, "value"),
                DateTime.ofMillis(CursorUtils.getLong(cursor, "timestamp")),
                CursorUtils.getString(cursor, "unit"),
                DateTime.ofMillis(CursorUtils.getLong(cursor, "modified")),
                CursorUtils.getBoolean(cursor, "deleted"),
                CursorUtils.getBoolean(cursor, "manual"));
    }

    @NonNull
    @Override
    public final List<BodyMetric> mapAll(List<BodyMetricJsonModel> jsonModels) {
        // Sized to the input so adding never resizes; an empty list gives an empty result.
        List<BodyMetric> bodyMetrics = new ArrayList<>(jsonModels.size());

        for (int i = 0; i < jsonModels.size(); i++) {
            BodyMetricJsonModel jsonModel = jsonModels.get(i);
            // Read with ofSeconds, while the cursor path reads its time columns with ofMillis,
            // because the two sources store time in different units.
            DateTime timestamp = DateTime.ofSeconds(jsonModel.timestamp);
            DateTime modified = DateTime.ofSeconds(jsonModel.timestampEdit);

            // The rowId is left empty, the metricId is always given and the metric is marked
            // as manual (last parameter = true).
            bodyMetrics.add(new BodyMetric(null, Long.valueOf(jsonModel.id),
                    jsonModel.userId, jsonModel.type, jsonModel.value, timestamp,
                    jsonModel.unit, modified, jsonModel.deleted == 1, true));
        }

        return bodyMetrics;
    }
}
