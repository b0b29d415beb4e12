/*
 * Writes one FoodInstance per insert call into the food_instance table as a ContentValues row. It
 * uses a replace-on-conflict insert, so a row that clashes on a key or unique column is
 * overwritten. The database handle comes from InsertOperation, and the foodInstance mapper field
 * is set by FoodInstanceInsertMembersInjector.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import java.util.UUID;

/**
 * Store or update {@link FoodInstance} in local db.
 */
public final class FoodInstanceInsert extends InsertOperation<FoodInstance> {

    FoodInstanceMapper foodInstance;

    protected FoodInstanceInsert() {
        super(null);
    }

    @Override
    protected int insert(final FoodInstance data) {
        ContentValues values = new ContentValues();

        long id = data.id;

        String publicId = data.foodId;
        long foodId = data.localFoodId;

        // Zero means no local id yet, so _id is left out and SQLite assigns one; a non-zero id
        // makes the write replace that row.
        if (id != 0) {
            values.put("_id", id);
        }
        if (publicId != null) {
            values.put("food_id", publicId);
        }
        if (foodId != 0) {
            values.put("local_food_id", foodId);
        }
        // inst_id is written only for positive values; zero or negative leaves the column at its
        // default.
        if (data.instId > 0) {
            values.put("inst_id", data.instId);
        }
        values.put("portion_id", data.portionId);
        values.put("local_portion_id", data.localPortionId);
        values.put("weight", data.weight);
        values.put("amount", data.amount);
        values.put("dirty", data.dirty ? 1 : 0);
        values.put("eaten", data.eaten);
        values.put("eattime", data.eatTime);
        values.put("deleted", data.deleted ? 1 : 0);
        values.put("date", data.date.getSeconds());
        values.put("timestamp_edit", data.timestampEdit.getSeconds());
        // A null or empty clientId gets a fresh random UUID, so every stored row carries a client
        // id; the new value is not written back to data.
        values.put("client_id",
                TextUtils.isEmpty(data.clientId) ? UUID.randomUUID().toString() : data.clientId);

        long instanceId = database
                .insertWithOnConflict("food_instance", null, values,
                                 SQLiteDatabase.CONFLICT_REPLACE
                );

        // insertWithOnConflict returns the row id or -1 on error, so this reports 1 for a stored
        // row and 0 otherwise.
        return instanceId > 0 ? 1 : 0;
    }

}
