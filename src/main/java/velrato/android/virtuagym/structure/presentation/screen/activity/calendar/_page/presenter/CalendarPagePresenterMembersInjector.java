/*
 * Fills the injected fields of an existing CalendarPagePresenter from three providers given at
 * creation; CalendarPagePresenterFactory calls it right after constructing a presenter. view,
 * calendarPage and subscriptions are not touched here, because the fragment and the field
 * initializer set them. Every call asks each provider again, so whether two presenters get the
 * same loader or navigator depends on those providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoader;

import javax.inject.Provider;

public final class CalendarPagePresenterMembersInjector implements MembersInjector<CalendarPagePresenter> {
    private final Provider<WeekLoader> loaderProvider;
    private final Provider<CalendarPageEvents> calendarPageEventsProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(CalendarPagePresenter instance) {
        // A null target fails at once with a clear message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is loader, calendarPageEvents, navigator. If a provider throws, the fields after it
        // stay unset.
        instance.loader = loaderProvider.get();
        instance.calendarPageEvents = calendarPageEventsProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    /**
     * Null providers are caught here only when assertions are enabled; otherwise the failure
     * appears later, on the first injectMembers call.
     */
    private CalendarPagePresenterMembersInjector(Provider<WeekLoader> loaderProvider, Provider<CalendarPageEvents> calendarPageEventsProvider, Provider<Navigator> navigatorProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert calendarPageEventsProvider != null;
        this.calendarPageEventsProvider = calendarPageEventsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<CalendarPagePresenter> create(Provider<WeekLoader> loaderProvider, Provider<CalendarPageEvents> calendarPageEventsProvider, Provider<Navigator> navigatorProvider) {
        return new CalendarPagePresenterMembersInjector(loaderProvider, calendarPageEventsProvider, navigatorProvider);
    }
}
