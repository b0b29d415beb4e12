/*
 * Removes every stored social update by executing DeleteAllSocialUpdatesAction. Success is routed
 * to a KeyClearingSyncTask that holds the caller's SingleSubscriber and the SOCIAL_UPDATES key,
 * and errors go to a new ErrorAction. It follows the same pattern as the challenge cleanup.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStore;
import velrato.android.virtuagym.structure.domain.socialupdate.db.DeleteAllSocialUpdatesAction;
import velrato.android.virtuagym.structure.domain.sync.storage.KeyClearingSyncTask;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncKeyStorage;
import rx.SingleSubscriber;

public final class CleanSocialUpdates extends CleanupCountOnSubscribe {
    /**
     * Set by CleanSocialUpdatesMembersInjector.
     */
    SocialUpdateStore repository;

    @Override
    public void call(final SingleSubscriber subscriber) {
        // SOCIAL_UPDATES comes from SyncKeyStorage, the same key store the challenge cleanup uses,
        // and the subscriber travels inside this task to the success path.
        KeyClearingSyncTask syncAction = new KeyClearingSyncTask(subscriber, "clean social updates", SyncKeyStorage.SyncKey.SOCIAL_UPDATES);

        new DeleteAllSocialUpdatesAction()
                .execute()
                .subscribe(syncAction, new ErrorAction());
    }
}
