/*
 * Loads the club's plan definitions, classifies them and reports to one subscriber. call wraps the
 * injected repository in a ClubPageLoader, flat-maps the loaded result into planSyncTask, and
 * sends the final value to the PLAN_DEFINITION_CLUB timestamp action and errors to the error
 * handler.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.plandefinition.ClassifyPlanDefinitions;
import rx.Single;
import rx.SingleSubscriber;

final class ClubPlanDefinitionSyncAction implements Single.OnSubscribe {
  PlanDefinitionRepository planDefinitionApi;
  ClassifyPlanDefinitions planSyncTask;

  @Override
  public final void call(Object subscriber) {
    // The cast throws ClassCastException for anything that is not a SingleSubscriber, and the
    // timestamp action and the error handler share that one subscriber.
    SyncTimestampAction syncTimestamp =
        new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                "club plan definitions sync task finished",
                                SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
    SyncErrorHandler errorHandler =
        new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

    // The club's plan definitions are loaded page by page through the injected repository.
    Single.create(new PlanDefinitionRepository.ClubPageLoader(planDefinitionApi))
     .flatMap(planSyncTask)
     .subscribe(syncTimestamp, errorHandler);
  }

  public ClubPlanDefinitionSyncAction() {
  }
}
