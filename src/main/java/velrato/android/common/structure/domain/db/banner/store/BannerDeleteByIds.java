/*
 * Deletes banner rows one id at a time. The counts returned by each SQLiteDatabase.delete call are
 * added up into the value that write() returns.
 */
package velrato.android.common.structure.domain.db.banner.store;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.banner.Banner;

import java.util.List;

public final class BannerDeleteByIds extends TransactionWrite {
    private List<Banner> bannerModels;
    private final SQLiteDatabase database = getDatabase();

    @Override
    protected final int write() {
        int updated = 0;
        // A null list is treated as empty, so nothing is deleted and 0 is returned. A repeated id
        // adds 0 on its second delete because its rows are already gone.
        for(int i = 0; bannerModels != null && i < bannerModels.size(); ++i) {
            long id = bannerModels.get(i).id;
            updated += database.delete("banner", toWhereClause("id", id), toWhereArgs(id));
        }

        return updated;
    }

    public BannerDeleteByIds(List<Banner> models) {
        super();
        bannerModels = models;
    }
}
