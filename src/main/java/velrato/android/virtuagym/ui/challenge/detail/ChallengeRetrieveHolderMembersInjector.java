/*
 * Fills a holder's socialUpdateRequester from a provider. The presenter throws when it reads that
 * field unset, so this must run on a holder before it is used for loading.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import javax.inject.Provider;

public final class ChallengeRetrieveHolderMembersInjector implements MembersInjector<ChallengeRetrieveHolder> {
    private final Provider<SocialUpdateService> socialUpdateRequesterProvider;

    private ChallengeRetrieveHolderMembersInjector(Provider<SocialUpdateService> socialUpdateRequesterProvider) {
        assert socialUpdateRequesterProvider != null;
        this.socialUpdateRequesterProvider = socialUpdateRequesterProvider;
    }

    @Override
    public final void injectMembers(ChallengeRetrieveHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider each time; whether the same service comes back depends on the
        // provider.
        instance.socialUpdateRequester = socialUpdateRequesterProvider.get();
    }

    public static MembersInjector<ChallengeRetrieveHolder> create(Provider<SocialUpdateService> socialUpdateRequesterProvider) {
        return new ChallengeRetrieveHolderMembersInjector(socialUpdateRequesterProvider);
    }
}
