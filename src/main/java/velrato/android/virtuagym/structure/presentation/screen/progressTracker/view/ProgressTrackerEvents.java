/*
 * Process-wide event bus for the progress tracker built on static RxJava PublishSubjects.
 * Publishers call publishBodyMetric, emitRefresh or emitReset from anywhere; subscribers receive
 * items on the Android main thread and must unsubscribe the returned Subscription to stop.
 * PublishSubject does not replay, so a subscriber sees only events emitted after it subscribed.
 * All methods are static, so getInstance is not needed to use them.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class ProgressTrackerEvents {
    /**
     * Created lazily on the first getInstance call; the subjects do not depend on it.
     */
    private static ProgressTrackerEvents instance;

    private static final rx.subjects.PublishSubject<BodyMetricDefinition> bodyMetricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<BodyMetricDefinition> secondBodyMetricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();

    public static ProgressTrackerEvents getInstance() {
        if (instance == null) {
            instance = new ProgressTrackerEvents();
        }
        return instance;
    }

    public static void publishBodyMetric(BodyMetricDefinition bodyMetricDefinition) {
        // The subject hands the item to each current subscriber, whose observeOn step then
        // schedules the callback on the main thread.
        bodyMetricSubject.onNext(bodyMetricDefinition);
    }

    public static Subscription subscribeBodyMetric(Action1<BodyMetricDefinition> onNext) {
        // subscribeOn only decides where the subscription is set up; observeOn is what moves
        // onNext callbacks to the main thread.
        return bodyMetricSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public static void emitRefresh() {
        // Refresh and reset carry no value, so null is emitted as the Void item and subscribers
        // should ignore the argument.
        refreshSubject.onNext((Void) null);
    }

    public static Subscription subscribeRefresh(Action1<? super Void> onNext) {
        return refreshSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public static void emitReset() {
        resetSubject.onNext((Void) null);
    }

    public static Subscription subscribeReset(Action1<Void> onNext) {
        return resetSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }
}
