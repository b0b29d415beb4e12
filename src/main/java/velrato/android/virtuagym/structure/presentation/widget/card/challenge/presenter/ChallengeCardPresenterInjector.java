/*
 * Fills the six collaborator fields of ChallengeCardPresenter through Dagger's MembersInjector
 * interface. These are the challenge loader, navigator, resource provider, user profile, data
 * store and club features, each taken from its own provider when injectMembers runs. There is no
 * parent injector, because the presenter extends no other class. Instances come only from create,
 * which fixes the six providers for every later injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoader;
import javax.inject.Provider;

public final class ChallengeCardPresenterInjector implements MembersInjector<ChallengeCardPresenter> {
    private final Provider<ChallengeLoader> loaderProvider;
    private final Provider<Navigator> trackerProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<UserProfile> sessionProvider;
    private final Provider<DataStore> networkProvider;
    private final Provider<ClubFeatures> clubProvider;

    @Override
    public final void injectMembers(ChallengeCardPresenter challengeCardPresenter) {
        // A null presenter throws before any provider is called.
        if (challengeCardPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned directly, which works because the presenter declares them
        // package-private and this class sits in the same package.
        challengeCardPresenter.loader = this.loaderProvider.get();
        challengeCardPresenter.tracker = this.trackerProvider.get();
        challengeCardPresenter.resources = this.resourcesProvider.get();
        // This session and the loader's own session come from separate provider calls. They are
        // the same object only if both providers return one shared instance, and the presenter
        // reads each in a different place.
        challengeCardPresenter.session = this.sessionProvider.get();
        challengeCardPresenter.network = this.networkProvider.get();
        challengeCardPresenter.club = this.clubProvider.get();
    }

    private ChallengeCardPresenterInjector(Provider<ChallengeLoader> loaderProvider, Provider<Navigator> trackerProvider, Provider<ResourceProvider> resourcesProvider, Provider<UserProfile> sessionProvider, Provider<DataStore> networkProvider, Provider<ClubFeatures> clubProvider) {
        // Checked only when Java assertions are enabled.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
    }

    public static MembersInjector<ChallengeCardPresenter> create(Provider<ChallengeLoader> loaderProvider, Provider<Navigator> trackerProvider, Provider<ResourceProvider> resourcesProvider, Provider<UserProfile> sessionProvider, Provider<DataStore> networkProvider, Provider<ClubFeatures> clubProvider) {
        return new ChallengeCardPresenterInjector(loaderProvider, trackerProvider, resourcesProvider, sessionProvider, networkProvider, clubProvider);
    }
}
