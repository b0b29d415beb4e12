package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class ProgressTrackerEvents {
    private static ProgressTrackerEvents instance;

    private static final rx.f.a_2<BodyMetricDefinition> bodyMetricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<BodyMetricDefinition> secondBodyMetricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();

    public static ProgressTrackerEvents getInstance() {
        if (instance == null) {
            instance = new ProgressTrackerEvents();
        }
        return instance;
    }

    public static void publishBodyMetric(BodyMetricDefinition bodyMetricDefinition) {
        bodyMetricSubject.a(bodyMetricDefinition);
    }

    public static Subscription subscribeBodyMetric(Action1<BodyMetricDefinition> onNext) {
        return bodyMetricSubject
                .b(AndroidSchedulers.mainThread())
                .a(AndroidSchedulers.mainThread())
                .a(onNext);
    }

    public static void emitRefresh() {
        refreshSubject.a((Void) null);
    }

    public static Subscription subscribeRefresh(Action1<Void> onNext) {
        return refreshSubject
                .b(AndroidSchedulers.mainThread())
                .a(AndroidSchedulers.mainThread())
                .a(onNext);
    }

    public static void emitReset() {
        resetSubject.a((Void) null);
    }

    public static Subscription subscribeReset(Action1<Void> onNext) {
        return resetSubject
                .b(AndroidSchedulers.mainThread())
                .a(AndroidSchedulers.mainThread())
                .a(onNext);
    }
}
