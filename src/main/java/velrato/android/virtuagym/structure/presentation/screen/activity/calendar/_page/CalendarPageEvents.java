package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.measurement.DateTime;

import rx.m;

public final class CalendarPageEvents extends AsyncHelper {

    /**
     * Static, so one stream serves the whole process, and publish and subscribe need no instance.
     */
    private static final rx.f.a_2<DateTime> subject = rx.f.a_2.c();

    public static void publish(DateTime date) {
        subject.a(date);
    }

    public static m subscribe(rx.b.b_2<DateTime> dateTimeAction) {
        return subscribeOnIo(subject, dateTimeAction);
    }
}
