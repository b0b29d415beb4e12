/*
 * Downloads videos for recently used activity definitions as a Single. call() queries the injected
 * database and maps the resulting list to one save Single per definition that has a video. Those
 * saves are wrapped in a DownloadBatch, which subscribes each in list order and forwards only the
 * last one's Boolean to the timed action. Query errors and last-download errors go to
 * SyncErrorHandler; earlier downloads only log.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class VideoSyncer implements Single.OnSubscribe {
    ActivityDefinitionProvider database;
    VideoFileSaver videoFileSaver;

    @Override public final void call(final Object o) {
        final SingleSubscriber subscriber = (SingleSubscriber)o;

        // Both callbacks wrap the same outer subscriber, so success and failure of the whole chain
        // end at that one subscriber.
        final TimedSyncAction timedAction =
                new TimedSyncAction<>(subscriber, "act def videos downloaded time");
        final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Find ActivityDefinitions where we have used an ActivityInstance in the past 3 months.
        // Calendar clamps the day when the target month is shorter: going back from the 31st into
        // a 30-day month lands on the 30th.
        Calendar threeMonthsAgo = Calendar.getInstance();
        threeMonthsAgo.add(Calendar.MONTH, -3);
        // These are epoch milliseconds. The WHERE clause compares the timestamp column directly
        // with this number, so it only matches rows stored in the same unit.
        long postTime = threeMonthsAgo.getTimeInMillis();
        // The format yields activitydef.actdefid = actinst.actdefid for the ON clause. In the
        // query below, GROUP BY leaves one row per definition, ORDER BY puts the most recently
        // used first, and limit(50) caps a run at 50 definitions, hence at most 50 downloads.
        String joinCondition = String.format("%s.%s = %s.%s",
                "activitydef", "actdefid",
                "actinst", "actdefid");
        // Transform into a list of video downloads.
        database.queryActivityDefinitions(new QueryBuilder()
                .selectAll()
                .addClauseList("FROM", new String[]{"activitydef"})
                .addClause("LEFT JOIN", "actinst")
                .addClause("ON", joinCondition)
                .addClause("WHERE", "timestamp").greaterThan(postTime)
                .addClauseList("GROUP BY", new String[]{"actinst.actdefid"})
                .addClauseList("ORDER BY", new String[]{"actinst.timestamp DESC"})
                .limit(50)
                .build())
                .flatMap(new ActivityDefinitionToDownloads())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(timedAction, errorHandler);
    }

    /**
     * Subscribes to each download in turn and reports the result of the last one to the subscriber.
     */
    final class DownloadBatch implements Single.OnSubscribe {
        /**
         * Holds the saves in the order ActivityDefinitionToDownloads added them; the list may be
         * empty.
         */
        List<Single<Boolean>> downloads;

        public DownloadBatch(List<Single<Boolean>> downloads) {
            this.downloads = downloads;
        }

        @Override public void call(final Object o) {
            final SingleSubscriber subscriber = (SingleSubscriber)o;

            // Observable.from on an empty list emits nothing, so without this early return the
            // subscriber would never be called. It gets false instead.
            if (downloads.isEmpty()) {
                subscriber.onSuccess(false);
                return;
            }

            // The counter is fresh for each call(): index tracks the position of the Single being
            // handled, and lastIndex picks the one whose result is forwarded. With three downloads
            // lastIndex is 2, so the first two go to LoggingSubscriber and the third reports to
            // the subscriber.
            final rx.functions.Action1 remember =
                    new rx.functions.Action1<Single>() {
                        private int index = 0;
                        private int lastIndex = downloads.size() - 1;

                        @Override public void call(final Single s) {
                            if (index == lastIndex) {
                                // If this subscription fails, the onError handler can catch it here.
                                s.subscribe(new rx.functions.Action1<Boolean>() {
                                    @Override public void call(Boolean aBoolean) {
                                        subscriber.onSuccess(aBoolean);
                                    }
                                }, new rx.functions.Action1<Throwable>() {
                                    @Override public void call(Throwable throwable) {
                                        subscriber.onError(throwable);
                                    }
                                });
                            }
                            else {
                                // Results and failures of these earlier downloads are neither
                                // combined nor forwarded.
                                s.subscribe(new LoggingSubscriber());
                            }
                            // Incrementing after the branch relies on Observable.from delivering
                            // elements one at a time in list order.
                            index++;
                        }
                    };


            Observable.from(downloads)
                    .subscribe(remember);
        }
    }

    /**
     * Maps the activity definitions that have a video to a batch of video downloads.
     */
    private final class ActivityDefinitionToDownloads
            implements rx.functions.Func1 {

        @Override
        public final Single call(final Object defs) {
            // This is an unchecked cast: the query must emit a List of ActivityDefinition,
            // otherwise it throws a ClassCastException.
            final List<ActivityDefinition> activityDefList =
                    (List<ActivityDefinition>)defs;
            List<Single<Boolean>> downloads = new ArrayList<Single<Boolean>>();
            for (int i = 0, activityDefListSize = activityDefList.size();
                    i < activityDefListSize; i++) {
                ActivityDefinition def = activityDefList.get(i);
                // TextUtils.isEmpty is true for null and for an empty string, so definitions
                // without a video add nothing. If none has a video, the batch reports false.
                if (!TextUtils.isEmpty(def.video)) {
                    Single<Boolean> download =
                            videoFileSaver.saveVideo(def);
                    downloads.add(download);
                }
            }

            return Single.create(new DownloadBatch(downloads));
        }
    }
}
