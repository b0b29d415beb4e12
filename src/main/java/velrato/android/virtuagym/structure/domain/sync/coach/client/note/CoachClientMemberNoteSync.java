/*
 * Runs the member note upload and then the coach client note download as one sync task, with both
 * subscribed and observed on the io scheduler. Single.concat turns the two Singles into one
 * stream, so the download starts only after the upload has emitted. An error in either step stops
 * the stream and goes to the SyncErrorHandler. Item results are dropped by the empty action, and
 * the TimedSyncAction fires once both have finished.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class CoachClientMemberNoteSync extends SyncTask {

    /**
     * Set by the members injector; both fields must be filled before the Single from
     * createSyncObservable is subscribed.
     */
    MemberNotesUploadSync uploadSync;
    CoachClientNotesDownloadSync downloadSync;

    @Override
    public final Single<Long> createSyncObservable() {
        return Single.create(new NoteSyncTaskAction());
    }

    public final class NoteSyncTaskAction implements Single.OnSubscribe {

        @Override
        public final void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            rx.functions.Action1 emptyAction = Actions.empty();
            SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
            TimedSyncAction<Object> timedSyncAction = new TimedSyncAction<>(subscriber, "coach client member note sync task finished");

            Single.concat(
                    Single.create(uploadSync),
                    Single.create(downloadSync))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(emptyAction, errorHandler, timedSyncAction);
        }
    }
}
