/*
 * Creates holders for injection: get builds one with the public no-argument constructor and has
 * the members injector fill its service field before returning it.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeRetrieveHolderFactory implements Factory<ChallengeRetrieveHolder> {
    private final MembersInjector<ChallengeRetrieveHolder> membersInjector;

    private ChallengeRetrieveHolderFactory(MembersInjector<ChallengeRetrieveHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ChallengeRetrieveHolder get() {
        // Until injection runs the service field is null, and the presenter throws if it loads
        // with such a holder.
        ChallengeRetrieveHolder instance = new ChallengeRetrieveHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChallengeRetrieveHolder> create(MembersInjector<ChallengeRetrieveHolder> membersInjector) {
        return new ChallengeRetrieveHolderFactory(membersInjector);
    }
}
