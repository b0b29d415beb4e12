/*
 * Holds a FoodInstanceMapper field on top of SqlHelpers; the field is set by injection after the
 * no-argument constructor runs.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

/**
 * Local DB retrieval of {@link FoodInstance}s.
 */
public final class FoodInstanceDb extends SqlHelpers {
    FoodInstanceMapper foodInstance;

    public FoodInstanceDb() {
    }
}
