/*
 * Dagger members injector that sets CalendarPresenter's tracker field from a provider. The factory
 * calls it right after constructing each presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import javax.inject.Provider;

public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
    private final Provider<AnalyticsLogger> trackerProvider;

    public final void injectMembers(CalendarPresenter calendarPresenter) {
        // Fails at once on a null target instead of at the field write.
        if (calendarPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Stores whatever the provider returns at injection time; whether that instance is shared
        // depends on the provider.
        calendarPresenter.tracker = trackerProvider.get();
    }

    private CalendarPresenter_MembersInjector(Provider<AnalyticsLogger> trackerProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<CalendarPresenter> create(Provider<AnalyticsLogger> trackerProvider) {
        return new CalendarPresenter_MembersInjector(trackerProvider);
    }
}
