/*
 * Holds the state one calendar page needs, plus two RxJava callbacks that act on that state.
 * ShowWeekAction receives the WeekCalendar produced by the week query and passes it to the view's
 * showEvents. OpenDiaryAction receives a clicked day's DateTime and opens the diary for it through
 * the navigator. Both reach the presenter through a reference given at construction, so the view
 * must be set before a week result arrives.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekCalendar;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.CalendarPageView;

import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;
import velrato.android.common.structure.data.measurement.DateTime;

/**
 * Wired by hand in ActivityCalendarPageFragment. view and calendarPage are set in onViewCreated;
 * loader, calendarPageEvents and navigator are filled by CalendarPagePresenterMembersInjector.
 */
public final class CalendarPagePresenter {

    public CalendarPageView view;
    public WeekCalendar calendarPage;

    public WeekLoader loader;

    public CalendarPageEvents calendarPageEvents;

    Navigator navigator;
    /**
     * The fragment adds its click and query subscriptions here on resume and clears them on pause;
     * clear unsubscribes them and leaves the set usable for the next resume.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public static final class ShowWeekAction implements Action1 {
        final CalendarPagePresenter presenter;

        public ShowWeekAction(CalendarPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            // A value of any other type fails here with a ClassCastException, which the
            // subscription's error action then receives.
            WeekCalendar calendarPage = (WeekCalendar) o;
            presenter.view.showEvents(calendarPage);
        }
    }

    public static final class OpenDiaryAction implements Action1 {
        final CalendarPagePresenter presenter;

        public OpenDiaryAction(CalendarPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            DateTime dateTime = (DateTime) o;
            // Uses navigator, so member injection must have run before this is called.
            presenter.navigator.openActivityDiaryWithClearTop(dateTime, false);
        }
    }
}
