/*
 * Writes MedicalInfo objects into medical_info with replace, so a row that clashes on a unique key
 * is swapped for the new values instead of failing.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

public final class ReplaceMedicalInfo extends InsertOperation<MedicalInfo> {

    MedicalInfoMapper converter;

    public ReplaceMedicalInfo(List<MedicalInfo> objects) {
        super(objects);
        // Builds an application component from AppComponentHolder.applicationComponent and injects
        // this instance, so the injected fields are set once construction ends.
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected int insert(MedicalInfo medicalInfo) {
        long rowId = database
                .replace("medical_info", null, MedicalInfoMapper.toContentValues(medicalInfo));
        // The returned row id is reduced to a count: for example 17 gives 1, while -1 gives 0.
        return rowId > 0 ? 1 : 0;
    }

}
