package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekCalendar;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.CalendarPageView;

import rx.subscriptions.CompositeSubscription;

/**
 * Wired by hand in ActivityCalendarPageFragment. view and calendarPage are set in onViewCreated;
 * loader, interactor and settings are filled by CalendarPagePresenterMembersInjector.
 */
public final class CalendarPagePresenter {

    public CalendarPageView view;
    public WeekCalendar calendarPage;

    public WeekLoader loader;

    public CalendarPageEvents interactor;

    Navigator settings;
    /**
     * Built with the presenter, so it is never null, even before injection.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
}
