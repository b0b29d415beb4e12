/*
 * Drives the calendar screen's header from the selected month. updateDate stores the date in the
 * view, sets a capitalised month-year toolbar title, toggles the current-month item and schedules
 * an analytics event. The event goes through a one-second timer held in subscription, so a new
 * date cancels any still-pending event. Only a date that stays selected for that long gets logged.
 * DateSubscriber builds the logged month label on the main thread.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.CalendarView;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class CalendarPresenter {

    /**
     * Set by CalendarPresenter_MembersInjector; it must be non-null by the time a timer fires.
     */
    AnalyticsLogger tracker;

    /**
     * Assigned by the activity before its first updateDate call; every step in updateDate reads or
     * writes through it.
     */
    public CalendarView view;

    private Subscription subscription;

    public final void updateDate(DateTime date) {
        view.setSelectedDate(date);

        // Reads the date back from the view rather than using the argument, so the title reflects
        // whatever the view stored.
        String monthTitle = new SimpleDateFormat("MMMM yyyy", LocaleHelper.getSupportedLocale()).format(view.getSelectedDate().toDate());
        // Upper-cases only the first character, e.g. "january 2024" becomes "January 2024".
        view.setToolbarTitle(monthTitle.substring(0, 1).toUpperCase() + monthTitle.substring(1));

        // Compared by day against now, so the item is hidden only when the selected date is today.
        if (!view.getSelectedDate().isSameDay(DateTime.now())) {
            view.showCurrentMonthItem();
        } else {
            view.hideCurrentMonthItem();
        }

        // Delay the tracking event so fast page scrolls cancel the previous one
        DateTime selectedDate = view.getSelectedDate();

        // Cancels the timer left by the previous call, so its event is never logged; the shared
        // field then holds only the newest timer.
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = null;
        }

        // The delay value was lost; 1 second is a picked value.
        subscription = Observable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DateSubscriber(selectedDate));
    }

    final class DateSubscriber implements Action1 {
        private DateTime date;

        public DateSubscriber(DateTime date) {
            this.date = date;
        }

        @Override
        public final void call(Object o) {
            StringBuilder sb = new StringBuilder();
            // Pads the month to two digits, e.g. month 3 and year 2024 give "03-2024".
            sb.append(date.getMonth() < 10 ? "0" : "").append(date.getMonth());
            sb.append("-").append(DateTime.yearOf(date));

            tracker.logEvent(new NamedObjectEvent(ScreenEvent.CALENDAR_MONTH, sb.toString()));
        }
    }

}
