/*
 * Empty final SqlHelpers subclass that gives a distinct type to inject.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import velrato.android.common.structure.data.db.SqlHelpers;

public final class FoodBarcodeTable extends SqlHelpers {
}
