package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoader;
import javax.inject.Provider;

/**
 * Fills all six presenter fields. ChallengeCardPresenter has no superclass injector, so there is
 * no parent step.
 */
public final class ChallengeCardPresenterInjector implements MembersInjector<ChallengeCardPresenter> {
    private final Provider<ChallengeLoader> loaderProvider;
    private final Provider<Navigator> trackerProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<UserProfile> sessionProvider;
    private final Provider<DataStore> networkProvider;
    private final Provider<ClubFeatures> clubProvider;

    @Override
    public final void injectMembers(ChallengeCardPresenter challengeCardPresenter) {
        // A null presenter fails at once with a clear message.
        if (challengeCardPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is taken from its provider on every injection. Whether instances are shared
        // depends on the bindings behind the providers.
        challengeCardPresenter.loader = this.loaderProvider.get();
        challengeCardPresenter.tracker = this.trackerProvider.get();
        challengeCardPresenter.resources = this.resourcesProvider.get();
        challengeCardPresenter.session = this.sessionProvider.get();
        challengeCardPresenter.network = this.networkProvider.get();
        challengeCardPresenter.club = this.clubProvider.get();
    }

    private ChallengeCardPresenterInjector(Provider<ChallengeLoader> provider, Provider<Navigator> provider2, Provider<ResourceProvider> provider3, Provider<UserProfile> provider4, Provider<DataStore> provider5, Provider<ClubFeatures> provider6) {
        // These asserts only run when the JVM has assertions enabled.
        assert provider != null;
        this.loaderProvider = provider;
        assert provider2 != null;
        this.trackerProvider = provider2;
        assert provider3 != null;
        this.resourcesProvider = provider3;
        assert provider4 != null;
        this.sessionProvider = provider4;
        assert provider5 != null;
        this.networkProvider = provider5;
        assert provider6 != null;
        this.clubProvider = provider6;
    }

    public static MembersInjector<ChallengeCardPresenter> create(Provider<ChallengeLoader> provider, Provider<Navigator> provider2, Provider<ResourceProvider> provider3, Provider<UserProfile> provider4, Provider<DataStore> provider5, Provider<ClubFeatures> provider6) {
        return new ChallengeCardPresenterInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
