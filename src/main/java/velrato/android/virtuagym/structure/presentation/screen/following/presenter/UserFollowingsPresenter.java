/*
 * Supplies pages of followed users to a list screen: attachView keeps the view so each page fetch
 * can read the group id from it, and fetchUsers maps the service's list into items for the base
 * list presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.following.presenter;

import java.util.List;

import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import rx.functions.Func1;
import rx.Single;

public final class UserFollowingsPresenter extends UsersListPresenter<UserFollowingsPresenter.View2> {
    UserItemMapper userMapper;
    UserProfileService userProfileApi;
    /**
     * Set by attachView and read by fetchUsers for the group id, which only View2 exposes.
     */
    private View2 followingView;

    public final void attachView(View2 userFollowingView) {
        followingView = userFollowingView;
        super.attachView(userFollowingView);
    }

    @Override
    protected final Single<List<UserItem>> fetchUsers(int page) {
        // Throws if attachView has not run yet, since followingView is still null.
        return userProfileApi.getFollowing(followingView.getGroupId(), page).map(new Func1<List, List<UserItem>>() {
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
