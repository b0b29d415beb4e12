/*
 * Fills the injectable fields of a GroupMembersPresenter. create stores an injector for the
 * generic UsersListPresenter parent and providers for the interactor and the mapper. injectMembers
 * runs the parent injector first, then sets api and userListModel from fresh get() calls.
 * GroupMembersPresenterFactory relies on this to make presenters usable.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter;

import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupMembersPresenterMembersInjector implements MembersInjector<GroupMembersPresenter> {
    /**
     * Typed to UsersListPresenter of GroupMembersView, so it fills only the fields declared by the
     * parent class.
     */
    private final MembersInjector<UsersListPresenter<GroupMembersPresenter.GroupMembersView>> membersInjector;
    private final Provider<GroupMembersInteractor> apiProvider;
    private final Provider<UserItemMapper> userListModelProvider;

    @Override
    public final void injectMembers(GroupMembersPresenter instance) {
        // A null presenter fails fast here, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Parent fields are set before the subclass fields, so both levels are populated by
            // the time injectMembers returns.
            this.membersInjector.injectMembers(instance);
            // api is the interactor that fetchUsers calls for every page, so this assignment must
            // not be dropped.
            instance.api = this.apiProvider.get();
            instance.userListModel = this.userListModelProvider.get();
        }
    }

    /**
     * The public entry point, because the constructor is private.
     */
    public static MembersInjector<GroupMembersPresenter> create(
            MembersInjector<UsersListPresenter<GroupMembersPresenter.GroupMembersView>> membersInjector,
            Provider<GroupMembersInteractor> apiProvider,
            Provider<UserItemMapper> userListModelProvider) {
        return new GroupMembersPresenterMembersInjector(membersInjector, apiProvider, userListModelProvider);
    }

    private GroupMembersPresenterMembersInjector(
            MembersInjector<UsersListPresenter<GroupMembersPresenter.GroupMembersView>> membersInjector,
            Provider<GroupMembersInteractor> apiProvider,
            Provider<UserItemMapper> userListModelProvider) {
        // These null checks run only when assertions are enabled. Without them, a null argument
        // surfaces as a NullPointerException on the first injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userListModelProvider != null;
        this.userListModelProvider = userListModelProvider;
    }
}
