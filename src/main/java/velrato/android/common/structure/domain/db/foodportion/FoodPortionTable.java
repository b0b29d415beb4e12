/*
 * A SqlHelpers subclass whose only added state is a FoodInstanceDb reference, which its members
 * injector assigns.
 */
package velrato.android.common.structure.domain.db.foodportion;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDb;

public final class FoodPortionTable extends SqlHelpers {

    FoodInstanceDb foodInstanceDb;
}
