/*
 * Builds presenter instances for dependency injection: get creates one with the no-argument
 * constructor and lets the members injector fill its fields before returning it.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeDetailPresenterFactory implements Factory<ChallengeDetailPresenter> {
    private final MembersInjector<ChallengeDetailPresenter> membersInjector;

    private ChallengeDetailPresenterFactory(MembersInjector<ChallengeDetailPresenter> membersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector fails on the
        // first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ChallengeDetailPresenter get() {
        ChallengeDetailPresenter instance = new ChallengeDetailPresenter();
        // Injection fills fields only; the view stays unset here and must be attached later by the
        // fragment.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChallengeDetailPresenter> create(MembersInjector<ChallengeDetailPresenter> membersInjector) {
        return new ChallengeDetailPresenterFactory(membersInjector);
    }
}
