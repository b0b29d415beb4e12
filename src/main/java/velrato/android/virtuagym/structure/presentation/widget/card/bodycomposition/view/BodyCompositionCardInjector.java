/*
 * Fills a BodyCompositionCard's injectable fields through Dagger's MembersInjector interface. It
 * first hands the card to the BaseCard injector for the superclass fields. It then draws a
 * presenter, a navigator and the club's feature set from three providers and writes them straight
 * into the card. The four collaborators are fixed when create builds the instance and are reused
 * for every card it injects.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import javax.inject.Provider;

public final class BodyCompositionCardInjector implements MembersInjector<BodyCompositionCard> {
    private final MembersInjector<BaseCard> parentInjector;
    private final Provider<BodyCompositionPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ClubFeatures> clubFeaturesProvider;

    @Override
    public final void injectMembers(BodyCompositionCard bodyCompositionCard) {
        // Throws before any provider is called, so a null card never causes a presenter, navigator
        // or feature set to be created.
        if (bodyCompositionCard == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(bodyCompositionCard);
        // Each provider is asked on every call; two cards share a presenter only if that provider
        // hands back the same instance.
        bodyCompositionCard.presenter = presenterProvider.get();
        bodyCompositionCard.navigator = navigatorProvider.get();
        bodyCompositionCard.clubFeatures = clubFeaturesProvider.get();
    }

    private BodyCompositionCardInjector(MembersInjector<BaseCard> parentInjector, Provider<BodyCompositionPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<ClubFeatures> clubFeaturesProvider) {
        // These checks run only with Java assertions enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert clubFeaturesProvider != null;
        this.clubFeaturesProvider = clubFeaturesProvider;
    }

    public static MembersInjector<BodyCompositionCard> create(MembersInjector<BaseCard> parentInjector, Provider<BodyCompositionPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<ClubFeatures> clubFeaturesProvider) {
        return new BodyCompositionCardInjector(parentInjector, presenterProvider, navigatorProvider, clubFeaturesProvider);
    }
}
