/*
 * Stores a guid on the medical_info row matching the MedicalInfo's rowId and clears its dirty flag
 * in the same update, returning the number of rows changed.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import fenterix.android.common.utils.StringUtils;

public final class SetMedicalInfoGuid extends TransactionWrite {

    private final MedicalInfo medicalInfo;
    private final String guid;

    public SetMedicalInfoGuid(MedicalInfo medicalInfo, String guid) {
        this.medicalInfo = medicalInfo;
        this.guid = guid;
    }

    @Override
    protected int write() {
        int rowsUpdated = 0;
        // A null or empty guid skips the update entirely and returns 0, so a blank value never
        // overwrites a stored guid.
        if (StringUtils.notNullOrEmpty(guid)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("guid", guid);
            contentValues.put("dirty", false);
            long rowId = medicalInfo.rowId;
            rowsUpdated = database
                    .update("medical_info", contentValues, toWhereClause("_id", rowId), toWhereArgs(rowId));
        }
        return rowsUpdated;
    }

}
