/*
 * Injects a ChallengeFragment: first the fields of its Fragment base type through a delegated
 * injector, then a presenter from the provider. Instances come only from create, since the
 * constructor is private.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChallengeFragmentMembersInjector implements MembersInjector<ChallengeFragment> {
    private final MembersInjector<Fragment> membersInjector;
    private final Provider<ChallengeDetailPresenter> presenterProvider;

    private ChallengeFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<ChallengeDetailPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(ChallengeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-type fields go first, then the field this class adds.
        membersInjector.injectMembers(instance);
        // Each injection asks the provider for the presenter the fragment will use.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ChallengeFragment> create(MembersInjector<Fragment> membersInjector, Provider<ChallengeDetailPresenter> presenterProvider) {
        return new ChallengeFragmentMembersInjector(membersInjector, presenterProvider);
    }
}
