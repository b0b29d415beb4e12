/*
 * Logs to Crashlytics and wraps the injected action in a Single of Long. The log happens when the
 * Single is built, while the action itself runs once for each subscription.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;

public final class BodyMetricDefinitionSyncTask extends SyncTask {
  BodyMetricDefinitionSyncAction action;

  public final Single<Long> createSyncObservable() {
    Crashlytics.log("Run bodymetric definition sync task");
    return Single.create(action);
  }
}
