/*
 * Runs the download of the user's personal activity definitions as a Single. When subscribed, it
 * calls fetchPersonal, maps the result through the database function with flatMap, and reports to
 * one subscriber: success via a timestamp action keyed ACTIVITY_DEFINITION_MINE, failure via
 * SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.SingleSubscriber;

/**
 * Syncs the user's own activity definitions.
 */
final class UserDefinitionSync implements rx.Single.OnSubscribe {
    ActivityDefinitionLoader activityDefinitionApi;
    ActivityDefinitionMapFunction database;

    @Override
    public final void call(final Object o) {
        final SingleSubscriber subscriber = (SingleSubscriber)o;

        final SyncTimestampAction timestampAction = new SyncTimestampAction(
                subscriber, "user activity definitions downloaded",
                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
        final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Uses a different timestamp key from DefaultDefinitionSync, so the two downloads are
        // recorded apart even though ActivityDefinitionSyncTask starts both from one zip.
        activityDefinitionApi.fetchPersonal().flatMap(database).subscribe(timestampAction, errorHandler);
    }
}
