/*
 * Builds a new ChallengeLoader on each get and runs the members injector on it before returning
 * it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeLoaderFactory implements Factory<ChallengeLoader> {
    private final MembersInjector<ChallengeLoader> loaderInjector;

    @Override
    public final ChallengeLoader get() {
        ChallengeLoader challengeLoader = new ChallengeLoader();
        // Injection happens before the loader is returned, so callers never receive an instance
        // with its injected fields still unset.
        this.loaderInjector.injectMembers(challengeLoader);
        return challengeLoader;
    }

    private ChallengeLoaderFactory(MembersInjector<ChallengeLoader> membersInjector) {
        assert membersInjector != null;
        this.loaderInjector = membersInjector;
    }

    public static Factory<ChallengeLoader> create(MembersInjector<ChallengeLoader> membersInjector) {
        return new ChallengeLoaderFactory(membersInjector);
    }
}
