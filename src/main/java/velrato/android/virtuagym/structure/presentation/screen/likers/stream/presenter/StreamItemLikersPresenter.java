/*
 * Loads, page by page, the users who liked a message or a social update. The view passed to
 * setView supplies the entity type and id. fetchUsers picks the matching API, asks for 30 users
 * per page and maps the result to UserItem objects with UserItemMapper. setView must be called
 * before any fetch, because fetchUsers reads the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter;

import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

public final class StreamItemLikersPresenter extends UsersListPresenter<StreamItemLikersPresenter.View2> {
    SocialUpdateService socialUpdateApi;

    MessageInteractor messageApi;

    UserItemMapper userMapper;

    public interface View2 extends UsersListPresenter.UsersListView {
        StreamItemLikersActivity.EntityType getEntityType();

        int getEntityId();
    }

    private View2 view;

    /**
     * Keeps a typed reference for fetchUsers and also attaches the view to the base presenter.
     */
    public void setView(View2 view) {
        this.view = view;

        super.attachView(view);
    }

    @Override
    protected Single<List<UserItem>> fetchUsers(int page) {
        // Result for a type that matches neither branch, including a null type: a Single of an
        // empty list, so the screen shows no users rather than an error.
        Single users = ScalarSynchronousSingle.create(new ArrayList());
        // likers are requested 30 per page
        if (view.getEntityType() == StreamItemLikersActivity.EntityType.MESSAGE) {
            users = messageApi.getMessageUsers(view.getEntityId(), page, 30);
        } else if (view.getEntityType() == StreamItemLikersActivity.EntityType.SOCIAL_UPDATE) {
            users = socialUpdateApi.loadUpdateLikes(view.getEntityId(), page, 30);
        }

        // Each emitted value is cast to List and converted to UserItem entries, whichever API
        // produced it.
        return users.map(new Func1() {
            @Override
            public Object call(Object o) {
                return UserItemMapper.mapToItems((List) o);
            }
        });
    }
}
