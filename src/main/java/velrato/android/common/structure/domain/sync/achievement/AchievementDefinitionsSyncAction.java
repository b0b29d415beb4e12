/*
 * Downloads achievement definitions and stores them, then reports the result to a Single<Long>
 * subscriber. Each call fetches the list from the injected fetcher and flatMaps it into the Single
 * that StoreDefinitionOperation returns. A successful store goes to a SyncTimestampAction keyed
 * ACHIEVEMENT_DEFINITION, and an error from either the fetch or the store goes to a
 * SyncErrorHandler for the same subscriber.
 */
package velrato.android.common.structure.domain.sync.achievement;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.achievementdefinition.inject.AchievementDefinitionFetcher;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDatabase;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.StoreDefinitionOperation;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class AchievementDefinitionsSyncAction implements Single.OnSubscribe {

    @Inject
    AchievementDefinitionFetcher achievementDefinitionApi;

    @Inject
    AchievementDefinitionDatabase achievementDefinitionDb;

    @Override
    public final void call(Object o) {
        // This unchecked cast assumes the action only ever backs an Single<Long>.
        SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;
        Action1<Void> onDefinitionsStored = new SyncTimestampAction(subscriber, "achievement definitions downloaded", SyncTimestamps.SyncKey.ACHIEVEMENT_DEFINITION);

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // Each call starts a new fetch. No scheduler is set here, so the caller picks the thread,
        // as AchievementSyncTask does with the io scheduler.
        achievementDefinitionApi.fetchDefinitions()
                .flatMap(new AchievementDefinitionsMapper())
                .subscribe(onDefinitionsStored, errorHandler);
    }

    final class AchievementDefinitionsMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            List achievementDefinitionList = (List) o;
            // The Single from execute takes the place of the list, so onDefinitionsStored runs
            // only after storing emits.
            return new StoreDefinitionOperation(achievementDefinitionList).execute();
        }
    }
}
