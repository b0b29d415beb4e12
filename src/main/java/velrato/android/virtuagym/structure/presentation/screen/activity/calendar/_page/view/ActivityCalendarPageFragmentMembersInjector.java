/*
 * Injects an ActivityCalendarPageFragment: the Fragment-level injector runs first, then presenter
 * is taken from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter.CalendarPagePresenter;

import javax.inject.Provider;

public final class ActivityCalendarPageFragmentMembersInjector implements MembersInjector<ActivityCalendarPageFragment> {
    private final MembersInjector<Fragment> fragmentMembersInjector;
    private final Provider<CalendarPagePresenter> presenterProvider;

    @Override
    public final void injectMembers(ActivityCalendarPageFragment instance) {
        // Null is rejected before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentMembersInjector.injectMembers(instance);
        // The fragment keeps whatever the provider returns; if CalendarPagePresenterFactory stands
        // behind it, that is a new, member-injected presenter for each fragment.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Both dependencies are checked for null only when assertions are enabled; create is the
     * public way to build this injector.
     */
    private ActivityCalendarPageFragmentMembersInjector(MembersInjector<Fragment> fragmentMembersInjector,
                                                        Provider<CalendarPagePresenter> presenterProvider) {
        assert fragmentMembersInjector != null;
        this.fragmentMembersInjector = fragmentMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActivityCalendarPageFragment> create(MembersInjector<Fragment> fragmentMembersInjector,
                                                                       Provider<CalendarPagePresenter> presenterProvider) {
        return new ActivityCalendarPageFragmentMembersInjector(fragmentMembersInjector, presenterProvider);
    }
}
