/*
 * Sets ChallengeLoader's session field from a UserProfile provider. It has no parent injector to
 * call first, because the loader extends no other class.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import javax.inject.Provider;

public final class ChallengeLoaderInjector implements MembersInjector<ChallengeLoader> {
    private final Provider<UserProfile> sessionProvider;

    @Override
    public final void injectMembers(ChallengeLoader challengeLoader) {
        if (challengeLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The profile is fetched at injection time, so the loader keeps whatever session the
        // provider returned then.
        challengeLoader.session = sessionProvider.get();
    }

    private ChallengeLoaderInjector(Provider<UserProfile> provider) {
        assert provider != null;
        this.sessionProvider = provider;
    }

    public static MembersInjector<ChallengeLoader> create(Provider<UserProfile> provider) {
        return new ChallengeLoaderInjector(provider);
    }
}
