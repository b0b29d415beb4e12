/*
 * Sets the three package-private fields of a SocialUpdateLoader from providers:
 * userProfileRepository, socialUpdateRepository and userManager. Injection has to come before
 * load, which reads userManager for the user id and socialUpdateRepository for the request. The
 * providers are asked again on every injectMembers call, and only create builds this injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.feed;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import javax.inject.Provider;

public final class SocialUpdateLoaderMembersInjector implements MembersInjector<SocialUpdateLoader> {
    private final Provider<UserProfileService> userProfileProvider;
    private final Provider<SocialUpdateService> socialUpdateProvider;
    private final Provider<UserProfile> userManagerProvider;

    @Override
    public void injectMembers(SocialUpdateLoader instance) {
        // A null loader throws here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in declaration order; if a provider throws partway, the earlier
            // fields keep their new values and the later ones stay unchanged.
            instance.userProfileRepository = this.userProfileProvider.get();
            instance.socialUpdateRepository = this.socialUpdateProvider.get();
            instance.userManager = this.userManagerProvider.get();
        }
    }

    private SocialUpdateLoaderMembersInjector(Provider<UserProfileService> userProfileProvider, Provider<SocialUpdateService> socialUpdateProvider, Provider<UserProfile> userManagerProvider) {
        // Enforced only when assertions are enabled.
        assert userProfileProvider != null;

        this.userProfileProvider = userProfileProvider;
        assert socialUpdateProvider != null;

        this.socialUpdateProvider = socialUpdateProvider;
        assert userManagerProvider != null;

        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<SocialUpdateLoader> create(Provider<UserProfileService> userProfileProvider, Provider<SocialUpdateService> socialUpdateProvider, Provider<UserProfile> userManagerProvider) {
        return new SocialUpdateLoaderMembersInjector(userProfileProvider, socialUpdateProvider, userManagerProvider);
    }
}
