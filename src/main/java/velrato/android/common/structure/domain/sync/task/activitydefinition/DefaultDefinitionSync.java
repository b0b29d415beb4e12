/*
 * Runs the download of all activity definitions as a Single. When subscribed, it fetches them
 * through the loader and passes the result through the database map function with flatMap. Both
 * outcomes are reported to the same subscriber: success through a timestamp action keyed
 * ACTIVITY_DEFINITION, failure through SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.SingleSubscriber;

/**
 * Syncs the default activity definitions.
 */
final class DefaultDefinitionSync implements rx.Single.OnSubscribe {
    ActivityDefinitionLoader activityDefinitionApi;
    ActivityDefinitionMapFunction database;

    @Override public final void call(final Object o) {
        final SingleSubscriber subscriber = (SingleSubscriber)o;

        final SyncTimestampAction timestampAction = new SyncTimestampAction(
                subscriber, "activity definitions downloaded",
                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
        final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // No scheduler is set here. When reached through ActivityDefinitionSyncTask's zip, this
        // runs on the io scheduler chosen there.
        activityDefinitionApi.fetchAll().flatMap(database).subscribe(timestampAction, errorHandler);
    }
}
