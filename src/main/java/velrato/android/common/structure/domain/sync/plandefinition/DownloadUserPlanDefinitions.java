/*
 * Fetches all plan definitions from the repository and stores them with the injected
 * ClassifyPlanDefinitions. On success it completes the subscriber through TimedSyncAction with its
 * message. Unlike the platform and used downloads, it passes no SyncTimestamps key. Errors go to
 * SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.Single;
import rx.SingleSubscriber;

final class DownloadUserPlanDefinitions implements Single.OnSubscribe {

    PlanDefinitionRepository planDefinitionApi;
    ClassifyPlanDefinitions classifier;

    public DownloadUserPlanDefinitions() {}

    @Override public void call(Object subscriber) {
        final SingleSubscriber subscriber_p = (SingleSubscriber) subscriber;

        TimedSyncAction timedSync = new TimedSyncAction<>(subscriber_p, "user own plan definitions downloaded");
        SyncErrorHandler errors = new SyncErrorHandler(subscriber_p);

        // The fetch starts on subscription, on the subscribing thread.
        planDefinitionApi.getAll()
            .flatMap(classifier)
            .subscribe(timedSync, errors);
    }
}
