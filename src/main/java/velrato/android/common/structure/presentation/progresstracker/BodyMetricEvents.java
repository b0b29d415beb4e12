package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

import rx.m;

/**
 * Static event channels for body-metric changes; each event has its own subject, and subscriptions
 * go through subscribeOnIo.
 */
public final class BodyMetricEvents extends AsyncHelper {
    /**
     * Created lazily with no locking; all subjects are static fields, so the instance carries no
     * state of its own.
     */
    private static BodyMetricEvents instance;

    /**
     * Event: Cleared
     */
    private static final rx.f.a_2<Void> clearedSubject = rx.f.a_2.c();

    public static BodyMetricEvents getInstance() {
        if (instance == null) {
            instance = new BodyMetricEvents();
        }

        return instance;
    }

    public static void emitCleared() {
        // Signal-only event: the payload is always null, so handlers must not read it.
        clearedSubject.a((Void) null);
    }

    public static m onCleared(rx.b.b_2 onNext) {
        return subscribeOnIo(clearedSubject, onNext);
    }

    /**
     * Event: MetricDefinition changed
     */
    private static final rx.f.a_2<BodyMetricDefinition> metricDefinitionSubject = rx.f.a_2.c();

    public static void emitMetricDefinition() {
        // Also emits null; subscribers learn only that the definition changed and must fetch it
        // themselves.
        metricDefinitionSubject.a((BodyMetricDefinition) null);
    }

    public static m onMetricDefinitionChanged(rx.b.b_2 onNext) {
        return subscribeOnIo(metricDefinitionSubject, onNext);
    }

    //** Reset Event
    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();

    public static void emitReset() {
        resetSubject.a((Void) null);
    }

    /**
     * Subscribes to resetSubject, so it fires on emitReset, not on emitMetricDefinition.
     */
    public static m onMetricDefinition(rx.b.b_2 onNext) {
        return subscribeOnIo(resetSubject, onNext);
    }

    private static final rx.f.a_2<BodyMetric> metricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<BodyMetric> selectedMetricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<List<BodyMetric>> metricListSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> reloadSubject = rx.f.a_2.c();

    public static void emitMetric(BodyMetric metric) {
        metricSubject.a(metric);
    }

    public static m onMetric(rx.b.b_2<BodyMetric> onNext) {
        return subscribeOnIo(metricSubject, onNext);
    }

    public static void emitSelectedMetric() {
        // Emits null rather than a metric; handlers have to look up the current selection
        // themselves.
        selectedMetricSubject.a((BodyMetric) null);
    }

    public static m onSelectedMetric(rx.b.b_2 onNext) {
        return subscribeOnIo(selectedMetricSubject, onNext);
    }

    /**
     * The list reference itself is emitted, so every subscriber receives the same instance.
     */
    public static void emitMetricList(List<BodyMetric> metrics) {
        metricListSubject.a(metrics);
    }

    public static m onMetricList(rx.b.b_2<List<BodyMetric>> onNext) {
        return subscribeOnIo(metricListSubject, onNext);
    }

    public static void emitRefresh() {
        refreshSubject.a((Void) null);
    }

    public static m onRefresh(rx.b.b_2 onNext) {
        return subscribeOnIo(refreshSubject, onNext);
    }

    public static void emitReload() {
        reloadSubject.a((Void) null);
    }

    public static m onReload(rx.b.b_2 onNext) {
        return subscribeOnIo(reloadSubject, onNext);
    }
}
