/*
 * Reads every check_in_barcode row, newest timestamp first, and maps the cursor into a list of
 * Setting objects delivered through a Single.
 */
package velrato.android.common.structure.domain.db.checkin;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.structure.domain.model.setting.SettingMapper;

import rx.Single;

public final class CheckInBarcodeQuery extends DbBase {
    /**
     * Set by CheckInBarcodeQueryMembersInjector. getAll() builds its CursorListMapper from it, so
     * injection has to happen first.
     */
    SettingMapper mapper;

    public final Single<List<Setting>> getAll() {
        // There is no WHERE clause, so every stored barcode is selected. Only the order is fixed,
        // by timestamp descending.
        QueryBuilder.Query query = new QueryBuilder().select().clause("FROM", new String[]{"check_in_barcode"}).clause("ORDER BY", new String[]{"timestamp DESC"}).build();
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(mapper));
    }
}
