/*
 * Reads one settings row into a Setting: _id becomes localId, and the stored type string is turned
 * into a BarcodeType by BarcodeType.fromId.
 */
package velrato.android.common.structure.domain.model.setting;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.data.db.CursorUtils;

public final class SettingMapper extends DataHelper implements DataHelper.CursorMapper {
    @Override public final Object fromCursor(Cursor c) {
        return new Setting(
            CursorUtils.getLong(c, "_id"),
            CursorUtils.getString(c, "value"),
            BarcodeType.fromId(CursorUtils.getString(c, "type")),
            CursorUtils.getString(c, "name"));
    }
}
