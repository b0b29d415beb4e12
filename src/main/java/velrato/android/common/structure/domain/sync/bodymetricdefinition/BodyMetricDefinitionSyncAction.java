/*
 * Downloads body metric definitions, stores them and reports the result to one single-value
 * subscriber. On subscription, call wraps that subscriber in a timestamp action keyed
 * BODYMETRIC_DEFINITION and in an error handler. It then chains the fetch from
 * bodyMetricDefinitionApi into DefinitionListMapper, which passes the downloaded list to the
 * static BodyMetricDefinitionStorage.saveAll. bodyMetricDefinitionApi must be injected before call
 * runs.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import java.util.List;

import velrato.android.common.structure.domain.api.bodymetricdefinition.fetch.BodyMetricDefinitionFetch;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

final class BodyMetricDefinitionSyncAction implements Single.OnSubscribe {
  BodyMetricDefinitionFetch bodyMetricDefinitionApi;
  BodyMetricDefinitionStorage definitionDb;

  @Override
  public final void call(Object subscriber) {

    // The raw callback receives Object, so this cast throws ClassCastException for anything that
    // is not a SingleSubscriber. The timestamp action and the error handler both report to this same
    // subscriber.
    SyncTimestampAction syncTimestamp =
        new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                "bodyMetric definitions downloaded : sync task finished",
                                SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);
    SyncErrorHandler errorHandler =
        new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

    // Because of flatMap, saving starts only after the fetch emits. A fetch error skips saveAll
    // and goes straight to errorHandler, and the Single returned by saveAll decides what
    // syncTimestamp receives.
    bodyMetricDefinitionApi
        .fetchBodyMetricDefinitions()
        .flatMap(new DefinitionListMapper())
        .subscribe(syncTimestamp, errorHandler);
  }

  public BodyMetricDefinitionSyncAction() {
  }

  private final class DefinitionListMapper implements Func1 {
    private DefinitionListMapper() {
    }

    @Override
    public final Object call(Object list) {
      // The cast throws ClassCastException if the fetch emits anything other than a List, and that
      // error reaches errorHandler through the chain.
      return BodyMetricDefinitionStorage.saveAll(List.class.cast(list));
    }
  }
}
