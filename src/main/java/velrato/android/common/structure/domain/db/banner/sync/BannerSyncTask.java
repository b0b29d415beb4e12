/*
 * Rx function that splits a banner list by its deleted flag. It returns a Single that runs a
 * BannerDeleteByIds for the deleted banners and a BannerInsert for the rest.
 */
package velrato.android.common.structure.domain.db.banner.sync;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.db.banner.BannerRepository;
import velrato.android.common.structure.domain.db.banner.store.BannerDeleteByIds;
import velrato.android.common.structure.domain.db.banner.store.BannerInsert;
import velrato.android.common.structure.domain.model.banner.Banner;

import rx.functions.Actions;
import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class BannerSyncTask implements Func1 {
    BannerRepository bannerRepository;

    // Deleted banners are removed from the database, all others are inserted or replaced.
    @Override
    public final Object call(Object banners) {
        // Expects a List of Banner, and a null argument fails at size(). Example: [a deleted, b,
        // c] gives toDelete [a] and toInsert [b, c].
        List bannerList = (List) banners;
        List<Banner> toDelete = new ArrayList();
        List<Banner> toInsert = new ArrayList();
        for(int i = 0; i < bannerList.size(); ++i) {
            Banner banner = (Banner) bannerList.get(i);
            if(banner.deleted) {
                toDelete.add(banner);
            } else {
                toInsert.add(banner);
            }
        }

        rx.functions.Action2 subject = Actions.empty();
        // A no-op Action2 turned into a function makes zip emit null once both writes finish. An
        // error from either write fails the whole Single.
        return Single.zip(new BannerDeleteByIds(toDelete).execute(), new BannerInsert(toInsert).execute(), Actions.toFunc(subject)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
