/*
 * Stores MedicalInfo objects in medical_info through replace, carrying over a known row id so that
 * the stored row with that id is overwritten. Each item reports 1 when the returned id is positive
 * and 0 otherwise.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import android.content.ContentValues;

import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

public final class SaveMedicalInfo extends InsertOperation<MedicalInfo> {

    MedicalInfoMapper converter;

    public SaveMedicalInfo(List<MedicalInfo> medicalInfo) {
        super(medicalInfo);
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        // rowId is a boxed Long, so null marks an item with no stored row; in that case no _id is
        // put and the values are written without one.
        Long rowId = medicalInfo.rowId;
        ContentValues cv = MedicalInfoMapper.toContentValues(medicalInfo);
        // Keep the existing row id so the replace overwrites the stored row
        if (rowId != null) {
            cv.put("_id", rowId);
        }
        long returnId = database.replace("medical_info", null, cv);
        return returnId > 0 ? 1 : 0;
    }

}
