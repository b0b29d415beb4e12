/*
 * Downloads achievement instances and stores them, then reports the result to a Single<Long>
 * subscriber. Each call fetches the list from the injected fetcher and flatMaps it into the Single
 * that StoreInstanceOperation returns. A successful store goes to a SyncTimestampAction keyed
 * ACHIEVEMENT_INSTANCE, and an error from either the fetch or the store goes to a SyncErrorHandler
 * for the same subscriber.
 */
package velrato.android.common.structure.domain.sync.achievement;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.achievementinstance.inject.AchievementInstanceFetcher;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDatabase;
import velrato.android.common.structure.domain.db.achievementinstance.operation.StoreInstanceOperation;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class AchievementInstancesSyncAction implements Single.OnSubscribe {

    @Inject
    AchievementInstanceFetcher achievementInstanceApi;

    @Inject
    AchievementInstanceDatabase achievementInstanceDb;

    @Override
    public final void call(Object o) {
        // This unchecked cast assumes the action only ever backs an Single<Long>.
        SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;
        Action1<Void> onSyncFinished = new SyncTimestampAction(subscriber, "achievement instances downloaded", SyncTimestamps.SyncKey.ACHIEVEMENT_INSTANCE);

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // No scheduler is set here. AchievementSyncTask subscribes this action on the io
        // scheduler, and only after the definitions step has finished.
        achievementInstanceApi.fetchInstances()
                .flatMap(new AchievementInstancesMapper())
                .subscribe(onSyncFinished, errorHandler);
    }

    final class AchievementInstancesMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            List achievementInstances = (List) o;
            // The Single from execute takes the place of the list, so onSyncFinished runs only
            // after storing emits.
            return new StoreInstanceOperation(achievementInstances).execute();
        }
    }
}
