/*
 * Supplies paged lists of group members to a user-list screen. attachView keeps the narrower view
 * so that fetchUsers can ask it for the group id. Each page is requested from the injected
 * GroupMembersInteractor, and the raw result is turned into UserItems by the static
 * UserItemMapper.mapToItems.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter;

import java.util.List;

import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;

import rx.functions.Func1;
import rx.Single;

public final class GroupMembersPresenter extends UsersListPresenter<GroupMembersPresenter.GroupMembersView> {
    /**
     * Set only by injection, so fetchUsers fails with NullPointerException if the presenter was
     * not injected.
     */
    GroupMembersInteractor api;
    UserItemMapper userListModel;

    private GroupMembersView membersView;

    public final void attachView(GroupMembersView view) {
        // Kept here because the parent is handed the view only as a UsersListView, and getGroupId
        // needs the GroupMembersView type.
        this.membersView = view;

        super.attachView(view);
    }

    /**
     * Loads one page of members for the current view's group. A call before attachView throws
     * NullPointerException on membersView.
     */
    @Override
    protected final Single<List<UserItem>> fetchUsers(int page) {
        return api
                .getMembers(membersView.getGroupId(), page)
                .map(new Func1() {
                    @Override
                    public final Object call(Object result) {
                        return UserItemMapper.mapToItems((List) result);
                    }
                });
    }

    /**
     * A view must also supply the id of the group whose members are listed.
     */
    public interface GroupMembersView extends UsersListPresenter.UsersListView {
        int getGroupId();
    }
}
