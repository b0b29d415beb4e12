/*
 * Adds Setting models as check_in_barcode rows through the InsertOperation hook insert(), stamping
 * each row with the current time. The constructor hands the list to the base class and then
 * injects mapper from the application component.
 */
package velrato.android.common.structure.domain.db.checkin.persistence;

import android.content.ContentValues;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.structure.domain.model.setting.SettingMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

public final class CheckInBarcodeInsert extends InsertOperation<Setting> {

    SettingMapper mapper;

    @Override
    protected final int insert(Setting model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", model.value);
        contentValues.put("type", model.type.getId());
        contentValues.put("name", model.name);
        // The stored timestamp is the moment of writing, not a value taken from the Setting.
        // CheckInBarcodeQuery sorts on it, newest first.
        contentValues.put("timestamp", DateTime.now().getMillis());

        // SQLiteDatabase.insert returns the new row id, or -1 on failure. That value is reduced
        // here to 1 or 0, so the result counts rows written.
        return database.insert("check_in_barcode", null, contentValues) > 0 ? 1 : 0;
    }

    public CheckInBarcodeInsert(List<Setting> param) {
        // Injection follows super(param), so the base fields are in place before mapper is set.
        super(param);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
