/*
 * Hard-deletes medical_info rows whose guid matches a MedicalInfo passed to the insert hook of the
 * list-based write operation.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

public final class DeleteMedicalInfoByGuid extends InsertOperation<MedicalInfo> {

    public DeleteMedicalInfoByGuid(List<MedicalInfo> medicalInfoList) {
        super(medicalInfoList);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        // String.valueOf turns a null guid into the text "null", which is then used as the match
        // value.
        return database.delete("medical_info", "guid = ?", new String[] {String.valueOf(medicalInfo.guid)});
    }

}
