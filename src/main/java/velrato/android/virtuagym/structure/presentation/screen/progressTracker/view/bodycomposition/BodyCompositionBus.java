/*
 * Relays BodyMetric values through one static PublishSubject. publish hands a value to the actions
 * subscribed at that moment, and those actions run on the Android main thread. Values published
 * before a subscription are not replayed to it.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class BodyCompositionBus {

    private static final rx.subjects.PublishSubject<BodyMetric> subject = rx.subjects.PublishSubject.create();
    private static BodyCompositionBus instance;

    /**
     * The returned instance holds no state, because publish and subscribe are static and work
     * without it.
     */
    public static BodyCompositionBus getInstance() {
        if (instance == null) instance = new BodyCompositionBus();
        return instance;
    }

    public static void publish(BodyMetric displayed) {
        subject.onNext(displayed);
    }

    public static Subscription subscribe(Action1<BodyMetric> action) {
        return subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

}
