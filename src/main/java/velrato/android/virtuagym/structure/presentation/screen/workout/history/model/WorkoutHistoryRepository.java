/*
 * Loads workout summaries from the local database as RxJava Singles and adds each summary's
 * activity counts. loadSummaries runs a query and maps the cursor rows to WorkoutSummary objects
 * through CursorListMapper and the current plan cache. SummariesFunc turns a list of summaries
 * into one loadHistory Single each, then zips them back into one list on the io scheduler.
 * loadHistory runs a count query, and SummaryCursorFunc writes the counts onto the summary. Fields
 * are set by WorkoutHistoryRepositoryMembersInjector before use.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapper;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class WorkoutHistoryRepository extends DbBase {
    /**
     * Injected; CursorListMapper receives it in loadSummaries.
     */
    CurrentWorkoutPlanMapper currentPlanCache;
    /**
     * Injected, but not read in this class.
     */
    public UserProfile settings;

    public final Single<List<WorkoutSummary>> loadSummaries(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(this.currentPlanCache));
    }

    // Counts all and completed activities of the summary's plan instance.
    Single loadHistory(WorkoutSummary summary) {

        // A null summary becomes a Single of null without any query, so a null from an empty list
        // passes through.
        if (summary == null) {
            return ScalarSynchronousSingle.create(summary);
        }
        // The ids are concatenated into the text. A null id prints as null, and in SQL "= null"
        // matches no row, so only the other id can match. done_activities sums the done column
        // over the same rows. For example, rows with done values 1, 0 and 1 give total 3 and done
        // 2.
        String sql = "SELECT " + " COUNT(*) AS total_activities, SUM(done) AS done_activities FROM actinst WHERE (planinstid = " + summary.planInstanceId + " OR planinst_local_id = " + summary.localId + ")";
        QueryBuilder.Query query = new QueryBuilder().raw(sql).build();
        return new RawQueryFromObject(query).execute().map((rx.functions.Func1) new SummaryCursorFunc(this, summary));
    }

    /**
     * An inner class, so loadHistory runs on the enclosing repository. The byte constructor only
     * forwards to the private one.
     */
    public final class SummariesFunc implements rx.functions.Func1 {

        private SummariesFunc() {}

        public SummariesFunc(byte unused) {
            this();
        }

        @Override
        public Object call(Object param1) {
            List summaries = (List) param1;
            // One Single per summary, in list order. Nothing is queried yet, because none of them
            // is subscribed here.
            List activities = new ArrayList();
            Iterator iterator = summaries.iterator();
            while (iterator.hasNext()) {
                activities.add(loadHistory(((WorkoutSummary) iterator.next())));
            }
            // Wrapping the work in Single.create means the zip is only built when a subscriber
            // arrives.
            return Single.create((Single.OnSubscribe) new SummariesOnSubscribe(activities));
        }

        public final class SummariesOnSubscribe implements Single.OnSubscribe {
            private List<Single<WorkoutSummary>> summaries;

            @Override
            public void call(Object subscriber) {
                SingleSubscriber subscriber1 = (SingleSubscriber) subscriber;
                // An empty list succeeds directly with an empty list instead of zipping zero
                // Singles.
                if (this.summaries.isEmpty()) {
                    subscriber1.onSuccess(new ArrayList());
                } else {
                    SummariesZipFunction zipFunction = new SummariesZipFunction(this);
                    // subscribeOn runs the queries on the io scheduler, and observeOn also
                    // delivers the result there, so a UI caller has to switch threads itself.
                    Single.zip((Iterable) this.summaries, zipFunction).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber1);
                }
            }

            public SummariesOnSubscribe(List<Single<WorkoutSummary>> summaries) {
                this.summaries = summaries;
            }
        }
    }

    /**
     * Marks the activities of a deleted plan instance deleted too (by local id or server id); the
     * incoming row count is ignored.
     */
    public static final class DeletePlanInstanceFunc implements rx.functions.Func1<Integer, Single<Integer>> {
        final WorkoutHistoryRepository repository;
        final Long localId;
        final Long remoteId;

        public DeletePlanInstanceFunc(WorkoutHistoryRepository repository, Long localId, Long remoteId) {
            this.repository = repository;
            this.localId = localId;
            this.remoteId = remoteId;
        }

        @Override
        public Single<Integer> call(Integer rowsDeleted) {
            // -1 matches no row: an instance never synced has no server id.
            return ActivityInstanceRepository.markPlanInstanceDeleted(localId, remoteId != null ? remoteId : -1L);
        }
    }

    /**
     * Maps one summary to its loadHistory Single. The result is a Single, not a summary, so the
     * caller has to flatten it.
     */
    public final class SummaryCallFunc implements rx.functions.Func1 {

        private SummaryCallFunc() {}

        public SummaryCallFunc(byte unused) {
            this();
        }

        @Override
        public Object call(Object summaries) {
            WorkoutSummary summary = (WorkoutSummary) summaries;
            return loadHistory(summary);
        }
    }

    /**
     * Zip function of SummariesOnSubscribe: gathers the counted summaries, in the order of the
     * singles, into one list.
     */
    static final class SummariesZipFunction implements rx.functions.FuncN<List<WorkoutSummary>> {
        /**
         * Kept from the constructor but not read by call.
         */
        final WorkoutHistoryRepository.SummariesFunc.SummariesOnSubscribe onSubscribe;

        SummariesZipFunction(WorkoutHistoryRepository.SummariesFunc.SummariesOnSubscribe onSubscribe) {
            this.onSubscribe = onSubscribe;
        }

        @Override
        public final List<WorkoutSummary> call(Object... summaries) {
            // zip hands over results in the order of the Single list, so the output order matches
            // the input summaries.
            List<WorkoutSummary> result = new ArrayList<>(summaries.length);
            for (Object summary : summaries) {
                result.add((WorkoutSummary) summary);
            }
            return result;
        }
    }
}
