/*
 * Process-wide event bus for a heart rate measurement, built on seven static PublishSubjects: five
 * carry the start, stop, reset, pause and resume signals, one carries single readings and one
 * carries reading lists. Each emit method pushes one item into its subject. Each on method passes
 * the subject and the caller's action to the inherited subscribeOnIo and returns the Subscription.
 * Because the subjects are static, every instance and every static caller shares the same streams.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;

import java.util.List;

import rx.Subscription;

public final class HeartRateMeasureBus extends AsyncHelper {

    /**
     * PublishSubject keeps no history: a subscriber gets only items emitted after it subscribed,
     * so an emit that runs before the matching on call reaches nobody.
     */
    private static final rx.subjects.PublishSubject<Void> startSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> stopSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> resetSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<HeartRateValue> readingSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<List<HeartRateValue>> readingsSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> pauseSignal = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> resumeSignal = rx.subjects.PublishSubject.create();

    public static void emitStart() {
        // A Void stream can only carry null, so subscribers of the five signal streams always
        // receive a null argument.
        startSignal.onNext((Void) null);
    }

    public static Subscription onStart(rx.functions.Action1<Void> action) {
        // Keep the returned Subscription and unsubscribe with it; otherwise the static subject
        // keeps the action registered for as long as the class stays loaded.
        return subscribeOnIo(startSignal, action);
    }

    public static void emitStop() {
        stopSignal.onNext((Void) null);
    }

    public static Subscription onStop(rx.functions.Action1<Void> action) {
        return subscribeOnIo(stopSignal, action);
    }

    public static void emitReset() {
        resetSignal.onNext((Void) null);
    }

    public static Subscription onReset(rx.functions.Action1<Void> action) {
        return subscribeOnIo(resetSignal, action);
    }

    public static void emitReading(HeartRateValue reading) {
        readingSignal.onNext(reading);
    }

    public static Subscription onReading(rx.functions.Action1<HeartRateValue> action) {
        return subscribeOnIo(readingSignal, action);
    }

    public static void emitReadings(List<HeartRateValue> readings) {
        // The same list object goes to every subscriber, so changing it after emitting changes
        // what they see.
        readingsSignal.onNext(readings);
    }

    public static Subscription onReadings(rx.functions.Action1<List<HeartRateValue>> action) {
        return subscribeOnIo(readingsSignal, action);
    }

    public static void emitPause() {
        pauseSignal.onNext((Void) null);
    }

    public static Subscription onPause(rx.functions.Action1<Void> action) {
        return subscribeOnIo(pauseSignal, action);
    }

    public static void emitResume() {
        resumeSignal.onNext((Void) null);
    }

    public static Subscription onResume(rx.functions.Action1<Void> action) {
        return subscribeOnIo(resumeSignal, action);
    }

}
