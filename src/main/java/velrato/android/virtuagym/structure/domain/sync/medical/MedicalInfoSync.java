/*
 * Runs the medical info sync as four steps in a fixed order, but only when the
 * has_coaching_features boolean resource is true; otherwise it completes at once with 0. The steps
 * are the delete sync, the poster, the put sync and the uploader. Each is wrapped as a Single and
 * concatenated, so a step starts only after the previous one succeeds. The first error stops the
 * chain and goes to SyncErrorHandler, and completion of all four goes to TimedSyncAction.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Overall sync class for medical info items
 */
public final class MedicalInfoSync extends SyncTask {

    @Inject MedicalInfoDeleteSync medicalInfoSource;
    @Inject MedicalInfoPutSync medicalInfoPutSync;
    @Inject MedicalInfoPoster medicalInfoPoster;
    @Inject MedicalInfoUploader medicalInfoUploader;
    @Inject ResourceProvider settings;

    public final Single<Long> createSyncObservable() {
        // The flag is read on every createSyncObservable call, so a change in the resource value
        // applies to the next sync run.
        if (settings.getBoolean(R.bool.has_coaching_features)) {
            return Single.create(new MedicalInfoSyncSubscribe());
        } else {
            // No coaching features, this task is skipped
            return Single.just(0L);
        }
    }

    private final class MedicalInfoSyncSubscribe implements Single.OnSubscribe<Long> {
        @Override
        public void call(final SingleSubscriber<? super Long> subscriber) {
            Crashlytics.log("Run medical info sync task");

            // concat subscribes to the steps one after another, so the poster sees the local state
            // left by the delete step and the uploader runs last. The Long each step emits is
            // discarded by Actions.empty.
            Single.concat(
                    Single.create(medicalInfoSource),
                    Single.create(medicalInfoPoster),
                    Single.create(medicalInfoPutSync),
                    Single.create(medicalInfoUploader)
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Actions.empty(),
                    new SyncErrorHandler(subscriber),
                    new TimedSyncAction(subscriber, "medical info sync task finished"));
        }
    }
}
