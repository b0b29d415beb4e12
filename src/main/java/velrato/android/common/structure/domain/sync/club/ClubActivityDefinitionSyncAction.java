/*
 * Fetches activity definitions, stores them through a mapping function and reports to one
 * subscriber. call subscribes to the loader's fetchPersonal result and flat-maps it into
 * activityDefinitionDb. The final value goes to the ACTIVITY_DEFINITION_CLUB timestamp action, and
 * an error from either step goes to the error handler.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;

final class ClubActivityDefinitionSyncAction implements Single.OnSubscribe {
  ActivityDefinitionLoader activityDefinitionApi;
  ActivityDefinitionMapFunction activityDefinitionDb;

  @Override
  public final void call(Object subscriber) {
    // Throws ClassCastException for a non-SingleSubscriber. Success is recorded under
    // ACTIVITY_DEFINITION_CLUB, and the timestamp action and the error handler share the one
    // subscriber.
    SyncTimestampAction syncTimestamp =
        new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                "club activity definitions sync task finished",
                                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
    SyncErrorHandler errorHandler =
        new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

    // The database step starts only after the fetch emits, so a fetch failure never reaches
    // activityDefinitionDb. Both fields must be injected before call runs.
    activityDefinitionApi.fetchPersonal()
                         .flatMap(activityDefinitionDb)
                         .subscribe(syncTimestamp, errorHandler);
  }

  public ClubActivityDefinitionSyncAction() {
  }
}
