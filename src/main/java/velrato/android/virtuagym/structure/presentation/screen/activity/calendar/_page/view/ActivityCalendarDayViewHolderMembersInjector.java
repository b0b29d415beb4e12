package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;

import javax.inject.Provider;

public final class ActivityCalendarDayViewHolderMembersInjector implements MembersInjector<ActivityCalendarDayViewHolder> {
    private final Provider<CalendarPageEvents> dayModelProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(ActivityCalendarDayViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dayModel = dayModelProvider.get();
        instance.context = contextProvider.get();
    }

    private ActivityCalendarDayViewHolderMembersInjector(Provider<CalendarPageEvents> dayModelProvider, Provider<Context> contextProvider) {
        assert dayModelProvider != null;
        this.dayModelProvider = dayModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<ActivityCalendarDayViewHolder> create(Provider<CalendarPageEvents> dayModelProvider, Provider<Context> contextProvider) {
        return new ActivityCalendarDayViewHolderMembersInjector(dayModelProvider, contextProvider);
    }
}
