/*
 * Clears the dirty flag on one medical_info row, chosen by the rowId of the MedicalInfo given to
 * the constructor, and returns how many rows were updated.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

public final class MarkMedicalInfoClean extends TransactionWrite {

    private final MedicalInfo medicalInfo;

    public MarkMedicalInfoClean(MedicalInfo medicalInfo) {
        this.medicalInfo = medicalInfo;
    }

    @Override
    protected int write() {
        ContentValues contentValues = new ContentValues();
        // Only the dirty column is written; every other column of the row keeps its stored value.
        contentValues.put("dirty", false);
        long rowId = medicalInfo.rowId;
        return database.update("medical_info", contentValues, toWhereClause("_id", rowId), toWhereArgs(rowId));
    }

}
