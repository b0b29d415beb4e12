/*
 * Overwrites the columns of the medical_info row whose guid matches a single MedicalInfo with
 * values from MedicalInfoMapper.toContentValues; the result is the count of updated rows.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import java.util.Arrays;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

public final class UpdateMedicalInfoByGuid extends InsertOperation<MedicalInfo> {

    MedicalInfoMapper converter;

    public UpdateMedicalInfoByGuid(MedicalInfo medicalInfo) {
        // The single item is wrapped in a one-element list because the parent operation works on
        // lists.
        super(Arrays.asList(medicalInfo));
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        final String guid = medicalInfo.guid;
        // The format yields "guid = ?"; a guid that matches no row leaves the table unchanged and
        // returns 0.
        return database.update("medical_info", MedicalInfoMapper.toContentValues(medicalInfo), String.format("%s = ?", "guid"), new String[] {guid});
    }

}
