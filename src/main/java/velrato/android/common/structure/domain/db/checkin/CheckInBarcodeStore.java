/*
 * Static entry points that wrap one Setting in a single-element list and pass it to the check-in
 * barcode insert or delete operation. Each returns that operation's execute() result.
 */
package velrato.android.common.structure.domain.db.checkin;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeDelete;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeInsert;
import velrato.android.common.structure.domain.model.setting.Setting;

import rx.Single;

public final class CheckInBarcodeStore extends SqlHelpers {
    public static Single<Integer> insert(Setting setting) {
        // Arrays.asList makes a fixed-size, one-element list, which fits the List-taking
        // constructor of the operation.
        List<Setting> list = Arrays.asList(setting);
        return new CheckInBarcodeInsert(list).execute();
    }
    public static Single<Integer> delete(Setting setting) {
        // The delete is matched by the Setting's localId against _id, as CheckInBarcodeDelete
        // shows.
        List<Setting> list = Arrays.asList(setting);
        return new CheckInBarcodeDelete(list).execute();
    }
}
