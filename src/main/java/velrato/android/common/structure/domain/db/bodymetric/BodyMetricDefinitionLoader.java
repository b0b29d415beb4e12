/*
 * Reads body metric definitions from the "bodymetricdef" table. loadAll takes the metric types
 * selected in AppBase.prefs and copies the set into an array. It hands that array to loadByTypes,
 * which queries rows whose type is in it, sorted by "ord" ascending, and turns the cursor into
 * models through readCursor. The database field must be filled by injection before either load
 * method runs.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Handles loading BodyMetricDefinition models from a Cursor
 */
public final class BodyMetricDefinitionLoader {

    public SQLiteDatabase database;
    BodyMetricDefinitionMapper definitionFactory;

    public final List<BodyMetricDefinition> loadAll() {
        Set<String> bodyMetricSet = AppBase.prefs.getSelectedMetrics();
        String[] bodyMetricList = new String[bodyMetricSet.size()];
        bodyMetricSet.toArray(bodyMetricList);
        return loadByTypes(bodyMetricList);
    }

    public final List<BodyMetricDefinition> loadByTypes(String[] types) {
        // The selection gets one "?" per type from makeInClause, and the types array itself is the
        // bind list, so placeholders and arguments always match in count; for two types the
        // selection reads "type IN (?,?)".
        Cursor cursor = database.query(
            "bodymetricdef",
            null,
            String.format("%s IN (%s)", "type", makeInClause(types)),
            types,
            null,
            null,
            orderClause()
        );
        return readCursor(cursor);
    }

    public static String orderClause() {
        return String.format("%s ASC", "ord");
    }

    /**
     * Maps rows one by one. A row whose mapping throws InvalidCursorException is logged and left
     * out, so the list can be shorter than the row count. The cursor is closed here, so callers
     * must not use it afterwards.
     */
    public static List<BodyMetricDefinition> readCursor(Cursor cursor) {
        List<BodyMetricDefinition> bodyMetricDefinitions = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                BodyMetricDefinition bmd = BodyMetricDefinitionMapper.definitionFromCursor(cursor);
                bodyMetricDefinitions.add(bmd);
            } catch (InvalidCursorException e) {
                Logger.logException(e);
            }
        }
        cursor.close();
        return bodyMetricDefinitions;
    }

    // Builds "?,?,...,?" with one placeholder per item
    private static String makeInClause(Object[] data) {
        int items = data.length;
        if (items == 0) {
            return "";
        }
        // The capacity is exact: three items give "?" plus two ",?", which is "?,?,?", five
        // characters, and 3 * 2 - 1 is 5.
        StringBuilder placeholder = new StringBuilder(items * 2 - 1);
        placeholder.append("?");
        for (int i = 1; i < items; i++) {
            placeholder.append(",?");
        }
        return placeholder.toString();
    }
}
