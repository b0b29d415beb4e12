/*
 * Acts as a process-wide bus for calendar page dates: publish pushes a DateTime into one static
 * subject, and subscribe attaches a listener through the inherited subscribeOnIo helper.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.measurement.DateTime;

import rx.Subscription;

public final class CalendarPageEvents extends AsyncHelper {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only dates published after it
     * subscribed.
     */
    private static final rx.subjects.PublishSubject<DateTime> subject = rx.subjects.PublishSubject.create();

    public static void publish(DateTime date) {
        subject.onNext(date);
    }

    public static Subscription subscribe(rx.functions.Action1<DateTime> dateTimeAction) {
        return subscribeOnIo(subject, dateTimeAction);
    }
}
