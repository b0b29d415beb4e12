package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.domain.sync.SyncErrorAction;
import velrato.android.common.structure.domain.sync.SyncSuccessAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

/**
 * Starts the activity definition sync (downloading and storing ActivityDefinitions).
 */
public final class ActivityDefinitionSyncTask extends SyncTask {
    DefaultDefinitionSync defaultDefinitionSync;
    UserDefinitionSync userDefinitionSync;

    /**
     * Logs once per call, before any sync work; the syncs themselves start only when
     * SyncSubscriber.call runs.
     */
    public final j<Long> syncActivityDefinitions() {
        com.crashlytics.android.a_2.a("Run activity definition sync task");

        return j.a(new SyncSubscriber());
    }

    private final class SyncSubscriber implements rx.j.a_2 {
        private SyncSubscriber() {
        }

        @Override
        public final void call(final Object o) {
            final k subscriber = (k)o;

            // Ensure that both syncs have finished
            final rx.b.d.a_2 emptyAction = rx.b.d.a();
            // The combined results are discarded; success is reported with the finished message
            // and any error through SyncErrorAction, both to the same outer subscriber.
            j.a(j.a(defaultDefinitionSync), j.a(userDefinitionSync), rx.b.d.a(emptyAction))
                    .b(Schedulers.io())
                    .a(Schedulers.io())
                    .a(new SyncSuccessAction(subscriber, "activity definition sync task finished"), new SyncErrorAction(subscriber));
        }
    }
}
