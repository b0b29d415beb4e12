/*
 * Although it extends InsertOperation, its insert() hook deletes the check_in_barcode row whose
 * _id equals the Setting's localId and returns the number of rows removed.
 */
package velrato.android.common.structure.domain.db.checkin.persistence;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.setting.Setting;

public final class CheckInBarcodeDelete extends InsertOperation<Setting> {
    @Override
    protected final int insert(Setting model) {
        Long rowId = model.localId;
        // A localId that matches no row deletes nothing, and the hook returns 0 for that model.
        return database.delete("check_in_barcode", toWhereClause("_id", rowId), toWhereArgs(rowId));
    }

    public CheckInBarcodeDelete(List<Setting> param) {
        super(param);
    }
}
