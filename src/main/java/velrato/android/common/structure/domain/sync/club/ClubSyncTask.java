/*
 * Runs the club sync as a Single of Long. Each subscription runs ClubSyncSubscriber.call. That
 * call subscribes to clubSyncSource, discards its value and reads all clubs from clubFeatureDb,
 * then passes the list to EmptyListFallback. For a non-empty list, the combiner's four-action
 * Single runs. On completion, a CLUB sync-finished event is posted before the usual timestamp
 * completion, and errors go to the shared error handler.
 */
package velrato.android.common.structure.domain.sync.club;

import java.util.List;

import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class ClubSyncTask extends SyncTask {
  ClubDownloadAction clubSyncSource;
  ClubSyncCombiner combiner;
  ClubQuery clubFeatureDb;
  SyncEventBus syncStatusReporter;

  @Override
  public final Single<Long> createSyncObservable() {
    return Single.create(new ClubSyncSubscriber());
  }

  public final class ClubSyncSubscriber implements Single.OnSubscribe {
    private ClubSyncSubscriber() {
    }

    @Override
    public final void call(Object subscriber) {
      SyncTimestampAction syncTimestamp =
          new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                  "club sync task finished",
                                  SyncTimestamps.SyncKey.CLUB) {
            @Override
            public final void complete() {
              SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.CLUB);
              super.complete();
            }
          };
      SyncErrorHandler errorHandler =
          new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

      Single.create(clubSyncSource)
       .flatMap(new ClubCountFetcher())
       .flatMap(new EmptyListFallback())
       .subscribe(syncTimestamp, errorHandler);
    }

    private final class EmptyListFallback implements Func1 {
      private EmptyListFallback() {
      }

      @Override
      public final Object call(Object clubs) {
        // Both branches start from a Single of 0L. Only a non-empty list flat-maps that 0L into
        // combiner, so with no local clubs none of the per-club actions run.
        return List.class.cast(clubs).isEmpty() ?
               rx.internal.util.ScalarSynchronousSingle.create(0L) : rx.internal.util.ScalarSynchronousSingle.create(0L).flatMap(combiner);
      }
    }

    private final class ClubCountFetcher implements Func1 {
      private ClubCountFetcher() {
      }

      @Override
      public final Object call(Object emptyClubList) {
        // The download's emitted value is ignored, so the emptiness check uses the club list read
        // from the database.
        return clubFeatureDb.getAll();
      }
    }
  }
}
