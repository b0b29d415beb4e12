/*
 * Static RxJava event channels for the metric picker. There is a selection event that carries a
 * metric together with its on/off state, plus payload-free clear and refresh signals. Emitters
 * call the static emit methods, and listeners attach with the matching on method through
 * subscribeOnIo, keeping the returned Subscription. Because the subjects are PublishSubjects, a
 * listener receives only events sent after it subscribed.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import rx.Subscription;

public final class MetricSelectionEvents extends AsyncHelper {
    private static MetricSelectionEvents instance;

    public static MetricSelectionEvents getInstance() {
        if (instance == null) {
            instance = new MetricSelectionEvents();
        }

        return instance;
    }

    /**
     * Immutable pair sent with each selection event: the metric, and whether it was turned on
     * (true) or off (false).
     */
    public static final class MetricSelection {
        public final BodyMetric metric;
        public final boolean selected;

        public MetricSelection(BodyMetric metric, boolean selected) {
            this.metric = metric;
            this.selected = selected;
        }
    }

    private static final rx.subjects.PublishSubject<MetricSelection> selectionSubject = rx.subjects.PublishSubject.create();

    public static void emitSelection(BodyMetric metric, boolean state) {
        selectionSubject.onNext(new MetricSelection(metric, state));
    }

    public static Subscription onSelection(rx.functions.Action1<MetricSelection> onNext) {
        return subscribeOnIo(selectionSubject, onNext);
    }

    //** Clear
    private static final rx.subjects.PublishSubject<Void> clearSubject = rx.subjects.PublishSubject.create();

    /**
     * The payload is always null, so listeners use it only as a signal.
     */
    public static void emitClear() {
        clearSubject.onNext((Void) null);
    }

    public static Subscription onClear(rx.functions.Action1 onNext) {
        return subscribeOnIo(clearSubject, onNext);
    }

    //** Refresh
    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();

    public static void emitRefresh() {
        refreshSubject.onNext((Void) null);
    }

    public static Subscription onRefresh(rx.functions.Action1 onNext) {
        return subscribeOnIo(refreshSubject, onNext);
    }
}
