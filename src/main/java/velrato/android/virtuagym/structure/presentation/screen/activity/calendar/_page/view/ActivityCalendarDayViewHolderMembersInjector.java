/*
 * Sets calendarPageEvents and context on an ActivityCalendarDayViewHolder from two providers,
 * asking each provider again on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;

import javax.inject.Provider;

public final class ActivityCalendarDayViewHolderMembersInjector implements MembersInjector<ActivityCalendarDayViewHolder> {
    private final Provider<CalendarPageEvents> calendarPageEventsProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(ActivityCalendarDayViewHolder instance) {
        // A null holder is rejected before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.calendarPageEvents = calendarPageEventsProvider.get();
        // bind later uses this context to create each icon ImageView.
        instance.context = contextProvider.get();
    }

    /**
     * Null providers are checked only when assertions are enabled.
     */
    private ActivityCalendarDayViewHolderMembersInjector(Provider<CalendarPageEvents> calendarPageEventsProvider, Provider<Context> contextProvider) {
        assert calendarPageEventsProvider != null;
        this.calendarPageEventsProvider = calendarPageEventsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<ActivityCalendarDayViewHolder> create(Provider<CalendarPageEvents> calendarPageEventsProvider, Provider<Context> contextProvider) {
        return new ActivityCalendarDayViewHolderMembersInjector(calendarPageEventsProvider, contextProvider);
    }
}
