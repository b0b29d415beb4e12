/*
 * Copies one value from each of five providers into the matching public field of a
 * UserProfileHeaderPresenter. Instances come only from create, which keeps the providers.
 * injectMembers is then called once per presenter, as UserProfileHeaderPresenterFactory does right
 * after constructing one.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.LoadingResponseHandler;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileResponseHandler;

import javax.inject.Provider;

/**
 * Fills the bus, navigator, logged in user and the follow and like handlers of a
 * UserProfileHeaderPresenter.
 */
public final class UserProfileHeaderPresenterMembersInjector implements MembersInjector<UserProfileHeaderPresenter> {
    /**
     * One provider per injected field, kept for the injector's lifetime and asked again on every
     * injection.
     */
    private final Provider<ProfileHeaderEvents> userProfileBusProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UserProfile> userDetailsProvider;
    private final Provider<ProfileResponseHandler> followInteractorProvider;
    private final Provider<LoadingResponseHandler> likeInteractorProvider;

    /**
     * Private, so create is the only way to build an injector.
     */
    private UserProfileHeaderPresenterMembersInjector(Provider<ProfileHeaderEvents> userProfileBusProvider,
            Provider<Navigator> navigatorProvider, Provider<UserProfile> userDetailsProvider,
            Provider<ProfileResponseHandler> followInteractorProvider,
            Provider<LoadingResponseHandler> likeInteractorProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside injectMembers.
        assert userProfileBusProvider != null;
        this.userProfileBusProvider = userProfileBusProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
        assert followInteractorProvider != null;
        this.followInteractorProvider = followInteractorProvider;
        assert likeInteractorProvider != null;
        this.likeInteractorProvider = likeInteractorProvider;
    }

    public static MembersInjector<UserProfileHeaderPresenter> create(Provider<ProfileHeaderEvents> userProfileBusProvider,
            Provider<Navigator> navigatorProvider, Provider<UserProfile> userDetailsProvider,
            Provider<ProfileResponseHandler> followInteractorProvider,
            Provider<LoadingResponseHandler> likeInteractorProvider) {
        return new UserProfileHeaderPresenterMembersInjector(userProfileBusProvider, navigatorProvider,
                userDetailsProvider, followInteractorProvider, likeInteractorProvider);
    }

    @Override
    public void injectMembers(UserProfileHeaderPresenter instance) {
        // A null target throws at once instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs once per injected presenter; whether presenters share an instance depends on
        // the provider.
        instance.userProfileBus = userProfileBusProvider.get();
        instance.navigator = navigatorProvider.get();
        // bindItem compares item ids against this user to choose the own-profile layout.
        instance.userDetails = userDetailsProvider.get();
        instance.followInteractor = followInteractorProvider.get();
        instance.likeInteractor = likeInteractorProvider.get();
    }
}
