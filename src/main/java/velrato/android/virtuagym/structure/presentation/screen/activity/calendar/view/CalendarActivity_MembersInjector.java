/*
 * Dagger members injector for the calendar activity. It runs the BaseActivity injector first, then
 * fills presenter, navigator and dataSource from their providers. The activity triggers it from
 * onCreate through its component, before setting presenter.view, so presenter is already assigned
 * by then. The four dependencies reach the private constructor through create. Each is asserted
 * non-null, and that check runs only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<ActivityCalendarActivity> {
    private final Provider<CalendarPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UserProfile> dataSourceProvider;
    private final MembersInjector<BaseActivity> baseMembersInjector;

    public final void injectMembers(ActivityCalendarActivity activityCalendarActivity) {
        if (activityCalendarActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before this class's own fields.
        baseMembersInjector.injectMembers(activityCalendarActivity);
        // Stores whatever the provider returns; if it is CalendarPresenter_Factory, each injection
        // gets a new presenter.
        activityCalendarActivity.presenter = presenterProvider.get();
        activityCalendarActivity.navigator = navigatorProvider.get();
        activityCalendarActivity.dataSource = dataSourceProvider.get();
    }

    private CalendarActivity_MembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<CalendarPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<UserProfile> dataSourceProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<ActivityCalendarActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<CalendarPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<UserProfile> dataSourceProvider) {
        return new CalendarActivity_MembersInjector(baseMembersInjector, presenterProvider, navigatorProvider, dataSourceProvider);
    }
}
