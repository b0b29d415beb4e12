/*
 * Fills the injectable fields of StreamItemLikersPresenter. injectMembers rejects a null instance,
 * runs the injector for the UsersListPresenter base type, then assigns socialUpdateApi, messageApi
 * and userMapper from their providers. The factory calls this right after constructing the
 * presenter, so these fields are set before setView or fetchUsers can use them.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;

import javax.inject.Provider;

public final class StreamItemLikersPresenter_MembersInjector implements MembersInjector<StreamItemLikersPresenter> {
    /**
     * Injector for the generic base presenter, parameterized with View2 to match this presenter's
     * supertype.
     */
    private final MembersInjector<UsersListPresenter<StreamItemLikersPresenter.View2>> membersInjector;
    private final Provider<SocialUpdateService> socialUpdateApiProvider;
    private final Provider<MessageInteractor> messageApiProvider;
    private final Provider<UserItemMapper> userMapperProvider;

    @Override
    public final void injectMembers(StreamItemLikersPresenter instance) {
        // Fails at once with a clear message rather than passing null on to the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set before the subclass fields, following the class hierarchy.
        this.membersInjector.injectMembers(instance);
        instance.socialUpdateApi = socialUpdateApiProvider.get();
        instance.messageApi = messageApiProvider.get();
        instance.userMapper = userMapperProvider.get();
    }

    /**
     * The asserts catch null providers only when assertions are enabled; otherwise a null provider
     * shows up as a NullPointerException when injectMembers runs.
     */
    private StreamItemLikersPresenter_MembersInjector(MembersInjector<UsersListPresenter<StreamItemLikersPresenter.View2>> membersInjector, Provider<SocialUpdateService> socialUpdateApiProvider, Provider<MessageInteractor> messageApiProvider, Provider<UserItemMapper> userMapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert socialUpdateApiProvider != null;
        this.socialUpdateApiProvider = socialUpdateApiProvider;
        assert messageApiProvider != null;
        this.messageApiProvider = messageApiProvider;
        assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
    }

    /**
     * The only way to construct this injector, since the constructor is private.
     */
    public static MembersInjector<StreamItemLikersPresenter> create(MembersInjector<UsersListPresenter<StreamItemLikersPresenter.View2>> membersInjector, Provider<SocialUpdateService> socialUpdateApiProvider, Provider<MessageInteractor> messageApiProvider, Provider<UserItemMapper> userMapperProvider) {
        return new StreamItemLikersPresenter_MembersInjector(membersInjector, socialUpdateApiProvider, messageApiProvider, userMapperProvider);
    }
}
