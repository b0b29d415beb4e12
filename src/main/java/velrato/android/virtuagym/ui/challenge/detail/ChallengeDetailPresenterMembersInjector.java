/*
 * Sets the presenter's retrieveInteractor field from a provider, the one field this injector
 * fills; create is the entry point because the constructor is private.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChallengeDetailPresenterMembersInjector implements MembersInjector<ChallengeDetailPresenter> {
    private final Provider<ChallengeRetrieveHolder> retrieveInteractorProvider;

    private ChallengeDetailPresenterMembersInjector(Provider<ChallengeRetrieveHolder> retrieveInteractorProvider) {
        assert retrieveInteractorProvider != null;
        this.retrieveInteractorProvider = retrieveInteractorProvider;
    }

    @Override
    public final void injectMembers(ChallengeDetailPresenter instance) {
        // A null target fails at once with a clear message instead of a bare dereference error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection.
        instance.retrieveInteractor = retrieveInteractorProvider.get();
    }

    public static MembersInjector<ChallengeDetailPresenter> create(Provider<ChallengeRetrieveHolder> retrieveInteractorProvider) {
        return new ChallengeDetailPresenterMembersInjector(retrieveInteractorProvider);
    }
}
