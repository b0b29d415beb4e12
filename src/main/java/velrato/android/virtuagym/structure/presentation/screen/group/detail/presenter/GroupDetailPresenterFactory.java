/*
 * Dagger factory for GroupDetailPresenter. Each get call builds a new presenter with empty
 * sections and subscriptions, then the members injector sets its nine dependencies. view is not
 * among them and must be assigned before the presenter loads anything.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupDetailPresenterFactory implements Factory<GroupDetailPresenter> {
    private final MembersInjector<GroupDetailPresenter> membersInjector;

    @Override
    public final GroupDetailPresenter get() {
        GroupDetailPresenter groupDetailPresenter = new GroupDetailPresenter();
        this.membersInjector.injectMembers(groupDetailPresenter);
        return groupDetailPresenter;
    }

    private GroupDetailPresenterFactory(MembersInjector<GroupDetailPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GroupDetailPresenter> create(MembersInjector<GroupDetailPresenter> membersInjector) {
        return new GroupDetailPresenterFactory(membersInjector);
    }
}
