/*
 * Dagger factory that builds a new CalendarPresenter on each get call and fills its injected
 * fields through the supplied members injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
    private final MembersInjector<CalendarPresenter> membersInjector;

    public final CalendarPresenter get() {
        CalendarPresenter calendarPresenter = new CalendarPresenter();
        // Injection runs before returning, so callers receive a presenter whose tracker is already
        // set.
        membersInjector.injectMembers(calendarPresenter);
        return calendarPresenter;
    }

    private CalendarPresenter_Factory(MembersInjector<CalendarPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Only way to obtain a factory, since the constructor is private.
     */
    public static Factory<CalendarPresenter> create(MembersInjector<CalendarPresenter> membersInjector) {
        return new CalendarPresenter_Factory(membersInjector);
    }
}
