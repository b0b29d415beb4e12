/*
 * Supplies the shared user-list screen with the people who liked a group, one page at a time. Each
 * page is fetched from the profile service and mapped into list items. attachView stores the view
 * here as well as in the base presenter. It must run before any fetchUsers call, because
 * fetchUsers reads the group id from that stored view.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter;

import java.util.List;

import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import rx.functions.Func1;
import rx.Single;

public final class UserLikersPresenter extends UsersListPresenter<UserLikersPresenter.UserLikersView> {

    public interface UserLikersView extends UsersListPresenter.UsersListView {
        int getGroupId();
    }

    UserProfileService userProfileManager;
    UserItemMapper userListMapper;

    private UserLikersView view;

    /**
     * Keeps a typed reference because only UserLikersView has getGroupId, and the base presenter
     * holds the view under its more general type.
     */
    public final void attachView(UserLikersView view) {
        this.view = view;
        super.attachView(view);
    }

    @Override
    protected final Single<List<UserItem>> fetchUsers(int page) {
        // The group id is read from the view on every page request, so each page uses whatever id
        // the view reports at that moment. The map step turns the service's raw list into UserItem
        // objects through the static mapper.
        return userProfileManager.getLikes(view.getGroupId(), page).map(new Func1() {
            @Override
            public final Object call(Object o) {
                return UserItemMapper.mapToItems((List) o);
            }
        });
    }
}
