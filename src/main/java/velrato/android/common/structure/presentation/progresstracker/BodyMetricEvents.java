/*
 * Process-wide event bus for the progress tracker, built on static RxJava PublishSubjects. Each
 * event pairs an emit method, which pushes a value into its subject, with an on method. The on
 * method attaches an Action1 through the inherited subscribeOnIo helper and returns the
 * Subscription, which the caller keeps so it can unsubscribe. The subjects are static, so every
 * emitter and listener shares them whichever instance getInstance returns. A PublishSubject
 * replays nothing, so a listener only hears events emitted after it subscribed.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

import rx.Subscription;

public final class BodyMetricEvents extends AsyncHelper {
    /**
     * Created lazily by getInstance, without locking. It holds no state, since every subject is
     * static.
     */
    private static BodyMetricEvents instance;

    /**
     * Event: Cleared
     */
    private static final rx.subjects.PublishSubject<Void> clearedSubject = rx.subjects.PublishSubject.create();

    /**
     * Returns the single lazily built instance. The emit and on methods are static and work
     * without it.
     */
    public static BodyMetricEvents getInstance() {
        if (instance == null) {
            instance = new BodyMetricEvents();
        }

        return instance;
    }

    public static void emitCleared() {
        clearedSubject.onNext((Void) null);
    }

    public static Subscription onCleared(rx.functions.Action1 onNext) {
        return subscribeOnIo(clearedSubject, onNext);
    }

    /**
     * Event: MetricDefinition changed
     */
    private static final rx.subjects.PublishSubject<BodyMetricDefinition> metricDefinitionSubject = rx.subjects.PublishSubject.create();

    public static void emitMetricDefinition() {
        // The payload is always null, so listeners get a bare change signal and must not read the
        // value.
        metricDefinitionSubject.onNext((BodyMetricDefinition) null);
    }

    public static Subscription onMetricDefinitionChanged(rx.functions.Action1 onNext) {
        return subscribeOnIo(metricDefinitionSubject, onNext);
    }

    //** Reset Event
    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();

    public static void emitReset() {
        resetSubject.onNext((Void) null);
    }

    /**
     * Subscribes to resetSubject, so its listener runs on emitReset calls. Listeners for
     * emitMetricDefinition attach through onMetricDefinitionChanged instead.
     */
    public static Subscription onMetricDefinition(rx.functions.Action1 onNext) {
        return subscribeOnIo(resetSubject, onNext);
    }

    private static final rx.subjects.PublishSubject<BodyMetric> metricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<BodyMetric> selectedMetricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<List<BodyMetric>> metricListSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> reloadSubject = rx.subjects.PublishSubject.create();

    /**
     * Passes the caller's metric to onNext unchanged, null included.
     */
    public static void emitMetric(BodyMetric metric) {
        metricSubject.onNext(metric);
    }

    public static Subscription onMetric(rx.functions.Action1<BodyMetric> onNext) {
        return subscribeOnIo(metricSubject, onNext);
    }

    /**
     * Always sends null, so onSelectedMetric listeners get a signal, not the selected metric.
     */
    public static void emitSelectedMetric() {
        selectedMetricSubject.onNext((BodyMetric) null);
    }

    public static Subscription onSelectedMetric(rx.functions.Action1 onNext) {
        return subscribeOnIo(selectedMetricSubject, onNext);
    }

    public static void emitMetricList(List<BodyMetric> metrics) {
        metricListSubject.onNext(metrics);
    }

    public static Subscription onMetricList(rx.functions.Action1<List<BodyMetric>> onNext) {
        return subscribeOnIo(metricListSubject, onNext);
    }

    /**
     * MetricSaveSubscriber calls this after every save result.
     */
    public static void emitRefresh() {
        refreshSubject.onNext((Void) null);
    }

    public static Subscription onRefresh(rx.functions.Action1 onNext) {
        return subscribeOnIo(refreshSubject, onNext);
    }

    /**
     * Separate from refresh: a reload listener hears only emitReload calls.
     */
    public static void emitReload() {
        reloadSubject.onNext((Void) null);
    }

    public static Subscription onReload(rx.functions.Action1 onNext) {
        return subscribeOnIo(reloadSubject, onNext);
    }
}
