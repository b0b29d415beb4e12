/*
 * Removes every row of the medical_info table in one write; a null where clause deletes all rows
 * and returns their count.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteAllMedicalInfo extends TransactionWrite {

    @Override
    protected int write() {
        return database.delete("medical_info", null, null);
    }

}
