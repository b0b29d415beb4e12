/*
 * Hands out a new ChallengeCardPresenter on each get, running the members injector on it first so
 * its collaborator fields are filled before use.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeCardPresenterFactory implements Factory<ChallengeCardPresenter> {
    private final MembersInjector<ChallengeCardPresenter> injector;

    @Override
    public final ChallengeCardPresenter get() {
        ChallengeCardPresenter challengeCardPresenter = new ChallengeCardPresenter();
        // Without this step every field the presenter reads, such as club in bind, would still be
        // null.
        this.injector.injectMembers(challengeCardPresenter);
        return challengeCardPresenter;
    }

    private ChallengeCardPresenterFactory(MembersInjector<ChallengeCardPresenter> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static Factory<ChallengeCardPresenter> create(MembersInjector<ChallengeCardPresenter> membersInjector) {
        return new ChallengeCardPresenterFactory(membersInjector);
    }
}
