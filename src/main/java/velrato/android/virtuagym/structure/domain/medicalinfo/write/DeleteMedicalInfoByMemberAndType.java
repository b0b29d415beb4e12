/*
 * Soft-deletes all medical_info rows for one member and question type: rather than removing them,
 * it flags them deleted and dirty, stamps the edit time and returns the count of rows changed.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;

public final class DeleteMedicalInfoByMemberAndType extends TransactionWrite {

    private int memberId;
    private MedicalQuestion medicalInfoType;


    public DeleteMedicalInfoByMemberAndType(int memberId, MedicalQuestion medicalInfoType) {
        this.memberId = memberId;
        this.medicalInfoType = medicalInfoType;
    }

    @Override
    protected int write() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deleted", 1);
        contentValues.put("dirty", 1);
        contentValues.put("timestamp_edit", DateTime.now().getMillis());
        String query = "member_id = ? AND type = ? ";
        // Both values are bound as strings; for example member 42 becomes "42", and the type is
        // matched by its technical value rather than by the enum itself.
        String[] whereArgs = {memberId + "", medicalInfoType.getTechnicalValue() + ""};
        return database.update("medical_info", contentValues, query, whereArgs);
    }

}
