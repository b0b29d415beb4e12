/*
 * Runs a BannerDeleteAll operation when subscribed and hands its result to an action built from
 * the subscriber, a label and the BANNER sync key. The call method is the subscription entry point
 * inherited from CleanupCountOnSubscribe. The operation's failures go to a separate ErrorAction.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.banner.BannerRepository;
import velrato.android.common.structure.domain.db.banner.store.BannerDeleteAll;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;

public final class BannerCleaner extends CleanupCountOnSubscribe {
    /**
     * Set by BannerCleanerMembersInjector right after the factory constructs the cleaner.
     */
    BannerRepository bannerStore;

    @Override
    public final void call(SingleSubscriber<? super Long> o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        // The subscriber is handed only to this action, so the action is the only path from the
        // delete result back to the caller.
        ClearSyncTimestampAction clearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean banners", SyncTimestamps.SyncKey.BANNER);
        new BannerDeleteAll().execute().subscribe(clearSyncTimestampAction, new ErrorAction());
    }
}
