/*
 * Downloads the platform plan definitions page by page with PlatformPageLoader and stores them
 * through the injected ClassifyPlanDefinitions. Success is reported to the subscriber through
 * SyncTimestampAction under the PLAN_DEFINITION key, and errors go to SyncErrorHandler. Both
 * fields are set by the member injector and must be filled before anything subscribes.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.Single;
import rx.SingleSubscriber;

final class DownloadPlatformPlanDefinitions implements Single.OnSubscribe {

    PlanDefinitionRepository planDefinitionApi;
    ClassifyPlanDefinitions classifier;

    public DownloadPlatformPlanDefinitions() {}

    @Override public void call(Object subscriber) {
        SingleSubscriber subscriber_p = (SingleSubscriber) subscriber;
        SyncTimestampAction downloadAction = new SyncTimestampAction(
            subscriber_p,
            "platform plan definitions downloaded",
            SyncTimestamps.SyncKey.PLAN_DEFINITION
        );

        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber_p);
        // The download starts only when this OnSubscribe is subscribed, and it runs on the
        // subscribing thread because no scheduler is set here.
        Single
            .create(new PlanDefinitionRepository.PlatformPageLoader(planDefinitionApi))
            .flatMap(classifier)
            .subscribe(downloadAction, errorHandler);
    }
}
