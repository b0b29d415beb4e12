/*
 * Deletes all stored challenges by running a DeleteChallenges operation. Its success is sent to a
 * KeyClearingSyncTask that holds the caller's SingleSubscriber and the CHALLENGES key from
 * SyncKeyStorage. Errors go to a new ErrorAction.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeStore;
import velrato.android.virtuagym.structure.domain.db.challenge.operation.DeleteChallenges;
import velrato.android.virtuagym.structure.domain.sync.storage.KeyClearingSyncTask;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncKeyStorage;
import rx.SingleSubscriber;

public final class CleanChallenges extends CleanupCountOnSubscribe {
    /**
     * Set by CleanChallengesMembersInjector.
     */
    ChallengeStore repository;

    @Override
    public void call(final SingleSubscriber subscriber) {
        // The label and the CHALLENGES key are fixed here, and the subscriber is handed to this
        // task so the success path reaches the caller through it.
        KeyClearingSyncTask syncAction = new KeyClearingSyncTask(subscriber, "clean challenges", SyncKeyStorage.SyncKey.CHALLENGES);

        new DeleteChallenges()
                .execute()
                .subscribe(syncAction, new ErrorAction());
    }
}
