package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;

import java.util.List;

import rx.m;

/**
 * All streams are static, so every emit and subscription in the process shares them no matter how
 * many HeartRateMeasureBus instances are made.
 */
public final class HeartRateMeasureBus extends AsyncHelper {

    /**
     * The Void streams only ever carry null; subscribers react to the event itself and must not
     * read the value.
     */
    private static final rx.f.a_2<Void> startSignal = rx.f.a_2.c();
    private static final rx.f.a_2<Void> stopSignal = rx.f.a_2.c();
    private static final rx.f.a_2<Void> resetSignal = rx.f.a_2.c();
    private static final rx.f.a_2<HeartRateValue> readingSignal = rx.f.a_2.c();
    private static final rx.f.a_2<List<HeartRateValue>> readingsSignal = rx.f.a_2.c();
    private static final rx.f.a_2<Void> pauseSignal = rx.f.a_2.c();
    private static final rx.f.a_2<Void> resumeSignal = rx.f.a_2.c();

    public static void emitStart() {
        startSignal.a((Void) null);
    }

    /**
     * Each onX method passes its own stream to subscribeOnIo, so a subscriber only sees events of
     * that one kind.
     */
    public static m onStart(rx.b.b_2<Void> action) {
        return subscribeOnIo(startSignal, action);
    }

    public static void emitStop() {
        stopSignal.a((Void) null);
    }

    public static m onStop(rx.b.b_2<Void> action) {
        return subscribeOnIo(stopSignal, action);
    }

    public static void emitReset() {
        resetSignal.a((Void) null);
    }

    public static m onReset(rx.b.b_2<Void> action) {
        return subscribeOnIo(resetSignal, action);
    }

    /**
     * Single readings and emitReadings batches go out on separate streams; subscribing to one does
     * not deliver the other.
     */
    public static void emitReading(HeartRateValue reading) {
        readingSignal.a(reading);
    }

    public static m onReading(rx.b.b_2<HeartRateValue> action) {
        return subscribeOnIo(readingSignal, action);
    }

    public static void emitReadings(List<HeartRateValue> readings) {
        readingsSignal.a(readings);
    }

    public static m onReadings(rx.b.b_2<List<HeartRateValue>> action) {
        return subscribeOnIo(readingsSignal, action);
    }

    public static void emitPause() {
        pauseSignal.a((Void) null);
    }

    public static m onPause(rx.b.b_2<Void> action) {
        return subscribeOnIo(pauseSignal, action);
    }

    public static void emitResume() {
        resumeSignal.a((Void) null);
    }

    public static m onResume(rx.b.b_2<Void> action) {
        return subscribeOnIo(resumeSignal, action);
    }

}
