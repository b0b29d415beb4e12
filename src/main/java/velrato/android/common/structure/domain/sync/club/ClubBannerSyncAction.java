/*
 * Downloads club banners and hands them to a banner storage task, reporting to one subscriber.
 * call subscribes to getBanners, flat-maps the result into bannerDb, and routes the final value to
 * the BANNER timestamp action and any error to the error handler.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.banner.interactor.BannerInteractor;
import velrato.android.common.structure.domain.db.banner.sync.BannerSyncTask;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;

final class ClubBannerSyncAction implements Single.OnSubscribe {
  BannerInteractor bannerApi;
  BannerSyncTask bannerDb;

  @Override
  public final void call(Object subscriber) {
    // Success is recorded under the BANNER key. The cast throws for a non-SingleSubscriber, and both
    // handlers report to the same subscriber.
    SyncTimestampAction syncTimestamp =
        new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                "club banners sync task finished",
                                SyncTimestamps.SyncKey.BANNER);
    SyncErrorHandler errorHandler =
        new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

    // Storing starts only after the banner request emits. A failure in the request or in bannerDb
    // goes to errorHandler, and both fields must be injected first.
    bannerApi.getBanners()
             .flatMap(bannerDb)
             .subscribe(syncTimestamp, errorHandler);
  }

  public ClubBannerSyncAction() {
  }
}
