/*
 * Soft-deletes medical_info rows by guid: each MedicalInfo handed to the insert hook marks its
 * matching row deleted and dirty, with the current time as the edit timestamp.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import android.content.ContentValues;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

public final class MarkMedicalInfoDeleted extends InsertOperation<MedicalInfo> {

    public MarkMedicalInfoDeleted(List<MedicalInfo> medicalInfoList) {
        super(medicalInfoList);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deleted", 1);
        contentValues.put("dirty", 1);
        contentValues.put("timestamp_edit", System.currentTimeMillis());
        // Items without a guid cannot be matched, so they count as 0 rows and the database is not
        // touched.
        if (medicalInfo.guid == null) {
            return 0;
        }
        return database.update("medical_info", contentValues, "guid = ?", new String[] {medicalInfo.guid});
    }

}
