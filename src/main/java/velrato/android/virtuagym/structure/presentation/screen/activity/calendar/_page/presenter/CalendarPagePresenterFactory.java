/*
 * Builds CalendarPagePresenter instances for the dependency graph: each get() creates a new
 * presenter and runs the stored members injector on it before returning it, so two callers never
 * share one instance through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CalendarPagePresenterFactory implements Factory<CalendarPagePresenter> {
    private final MembersInjector<CalendarPagePresenter> membersInjector;

    @Override
    public final CalendarPagePresenter get() {
        CalendarPagePresenter instance = new CalendarPagePresenter();
        // Without this, loader, calendarPageEvents and navigator stay null, and onResume fails on loader.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CalendarPagePresenterFactory(MembersInjector<CalendarPagePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The constructor is private, so this is the way to build the factory; its null check runs
     * only when assertions are enabled.
     */
    public static Factory<CalendarPagePresenter> create(MembersInjector<CalendarPagePresenter> membersInjector) {
        return new CalendarPagePresenterFactory(membersInjector);
    }
}
