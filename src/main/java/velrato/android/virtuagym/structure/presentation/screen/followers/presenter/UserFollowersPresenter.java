/*
 * Supplies pages of follower users to a list screen: attachView keeps the view so each page fetch
 * can take the group id from it, and fetchUsers maps the service's list into items for the base
 * list presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.followers.presenter;

import java.util.List;

import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import rx.functions.Func1;
import rx.Single;

public final class UserFollowersPresenter extends UsersListPresenter<UserFollowersPresenter.View2> {
    UserItemMapper userMapper;
    UserProfileService userProfileApi;
    /**
     * Written by attachView and read by fetchUsers, which needs getGroupId, a method only View2
     * declares.
     */
    private View2 followersView;

    public final void attachView(View2 userFollowersView) {
        followersView = userFollowersView;
        super.attachView(userFollowersView);
    }

    @Override
    protected final Single<List<UserItem>> fetchUsers(int page) {
        // Throws if attachView has not run yet, since followersView is still null.
        return userProfileApi.getFollowers(followersView.getGroupId(), page).map(new Func1<List, List<UserItem>>() {
            @Override
            public final List<UserItem> call(List userList) {
                return UserItemMapper.mapToItems(userList);
            }
        });
    }

    public interface View2 extends UsersListView {
        int getGroupId();
    }
}
