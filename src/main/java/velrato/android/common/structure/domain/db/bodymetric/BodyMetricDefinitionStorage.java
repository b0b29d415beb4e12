/*
 * Looks up and saves body metric definitions in the "bodymetricdef" table. The constructor takes
 * the database from AppComponentHolder.applicationComponent, so that component must be set before
 * an instance is made; definitionFactory is filled later by injection. findByType reads at most
 * one row for a type. saveAll is static and returns the Single from BodyMetricDefinitionInsert.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricDefinitionInsert;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

import rx.Single;

/**
 * OperationStorage class for BodyMetricDefinitions.
 */
public final class BodyMetricDefinitionStorage extends SqlHelpers {

    BodyMetricDefinitionMapper definitionFactory;

    private SQLiteDatabase database;

    public BodyMetricDefinitionStorage() {
        database = AppComponentHolder.applicationComponent.getDatabase();
    }

    /**
     * Finds and returns a BodyMetricDefinition by type.
     *
     * @return BodyMetricDefinition if found, null if not found.
     */
    @Nullable
    public final BodyMetricDefinition findByType(String type) {
        BodyMetricDefinition definition = null;

        // The type value goes in through equalTo, and the SQL runs with no bind arguments, so the
        // built query string itself carries the value. The "type" column is UNIQUE, so limit(1)
        // hides no other match.
        QueryBuilder.Query query = new QueryBuilder()
            .selectAll()
            .append("FROM", new String[]{"bodymetricdef"})
            .append("WHERE", "type").equalTo(type)
            .limit(1)
            .build();

        Cursor cursor = database.rawQuery(query.sql, null);
        try {
            // A missing row and a mapping failure are each logged and leave definition null. The
            // finally block closes the cursor on every path.
            if (cursor.moveToFirst()) {
                definition = BodyMetricDefinitionMapper.definitionFromCursor(cursor);
            } else {
                Logger.logErrorMessage("No bodymetric definition found for type : " + type);
            }
        } catch (InvalidCursorException e) {
            Logger.logErrorMessage("Invalid cursor found for type : " + type);
            Logger.logException(e);
        } finally {
            cursor.close();
        }

        return definition;
    }

    public final static Single<Integer> saveAll(List<BodyMetricDefinition> bodyMetricDefs) {
        return new BodyMetricDefinitionInsert(bodyMetricDefs).execute();
    }
}
