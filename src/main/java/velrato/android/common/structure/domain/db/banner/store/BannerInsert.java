/*
 * Upserts banners into the banner table. Each Banner's fields are copied into a ContentValues row
 * and inserted with CONFLICT_REPLACE, so a row that clashes on a unique constraint is replaced
 * rather than rejected. write() counts the rows whose insert returned a positive row id. The
 * constructor stores the list and runs Dagger injection through the application component before
 * any write happens.
 */
package velrato.android.common.structure.domain.db.banner.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.banner.Banner;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class BannerInsert extends TransactionWrite {
    private List<Banner> banners;
    /**
     * This field initializer runs after the TransactionWrite constructor returns, so it takes the
     * database the base class supplies.
     */
    private final SQLiteDatabase database = getDatabase();
    BannerMapper bannerChangeNotifier;

    @Override
    protected final int write() {
        int updated = 0;
        for(int i = 0; banners != null && i < banners.size(); ++i) {
            Banner banner = banners.get(i);
            ContentValues values = new ContentValues();
            values.put("id", banner.id);
            values.put("title", banner.title);
            values.put("image", banner.image);
            values.put("link", banner.link);
            values.put("app_link", banner.appLink);
            values.put("app_link_data", banner.appLinkData);
            // Missing validity bounds become SQL NULL. created and modified are not null-checked,
            // so a null there throws NullPointerException.
            values.put("valid_from", banner.validFrom == null ? null : banner.validFrom.getMillis());
            values.put("valid_till", banner.validTill == null ? null : banner.validTill.getMillis());
            values.put("club_id", banner.clubId);
            values.put("target", banner.target);
            values.put("created", banner.created.getMillis());
            values.put("modified", banner.modified.getMillis());
            values.put("deleted", banner.deleted ? 1 : 0);
            // insertWithOnConflict returns -1 on failure, so only a positive row id counts. A null
            // list inserts nothing and yields 0.
            if(database.insertWithOnConflict("banner", (String) null, values, SQLiteDatabase.CONFLICT_REPLACE) > 0L) {
                ++updated;
            }
        }

        return updated;
    }

    public BannerInsert(List<Banner> models) {
        super();
        banners = models;
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
