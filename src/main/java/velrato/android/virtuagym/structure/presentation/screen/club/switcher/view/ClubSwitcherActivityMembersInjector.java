/*
 * Dagger members injector for ClubSwitcherActivity. It first runs the BaseActivity injector on the
 * instance and then fills the presenter field from its provider. Instances are made only through
 * create.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubSwitcherActivityMembersInjector implements MembersInjector {

    private final MembersInjector<BaseActivity> parentInjector;

    private final Provider<ClubSwitcherPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast comes before the null check, so a non-null object of another type fails with
        // ClassCastException rather than the null message.
        ClubSwitcherActivity clubSwitcherActivity = (ClubSwitcherActivity) obj;
        if (clubSwitcherActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injector runs first, so base-class fields are set before the presenter is.
        parentInjector.injectMembers(clubSwitcherActivity);
        clubSwitcherActivity.presenter = presenterProvider.get();
    }

    private ClubSwitcherActivityMembersInjector(MembersInjector<BaseActivity> membersInjector,
                                                Provider<ClubSwitcherPresenter> presenterProvider) {
        // These asserts only check when Java assertions are enabled. Otherwise a null dependency
        // shows up later, when injectMembers uses it.
        assert membersInjector != null;
        parentInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static
    MembersInjector<ClubSwitcherActivity> create(MembersInjector<BaseActivity> membersInjector,
                                                 Provider<ClubSwitcherPresenter> presenterProvider) {
        return new ClubSwitcherActivityMembersInjector(membersInjector, presenterProvider);
    }
}
