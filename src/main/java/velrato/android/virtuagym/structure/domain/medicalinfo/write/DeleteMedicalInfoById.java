/*
 * Hard-deletes the medical_info row whose _id equals a given MedicalInfo's rowId, using the
 * per-item insert hook of the list-based write operation.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

public final class DeleteMedicalInfoById extends InsertOperation<MedicalInfo> {

    public DeleteMedicalInfoById(List<MedicalInfo> medicalInfoList) {
        super(medicalInfoList);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        // The delete returns the number of rows removed, so an id with no stored row yields 0.
        return database.delete("medical_info", "_id = ?", new String[] {String.valueOf(medicalInfo.rowId)});
    }

}
