/*
 * Dagger members injector for the nutrition card. It first runs the base card's injector, then
 * sets the card's presenter and resource provider from their providers.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenter;

import javax.inject.Provider;

public final class NutritionPlanCardMembersInjector implements MembersInjector<NutritionPlanCard> {
    private final MembersInjector<BaseCard> cardMembersInjector;
    private final Provider<NutritionPlanCardPresenter> presenterProvider;
    private final Provider<ResourceProvider> resourceRetrieverProvider;

    /**
     * Base members are injected before the card's own fields. NutritionPlanCard.onViewReady relies
     * on this call having set mPresenter before it reads the field.
     */
    @Override
    public final void injectMembers(NutritionPlanCard nutritionPlanCard) {
        if (nutritionPlanCard != null) {
            this.cardMembersInjector.injectMembers(nutritionPlanCard);
            nutritionPlanCard.mPresenter = this.presenterProvider.get();
            nutritionPlanCard.mResourceRetriever = this.resourceRetrieverProvider.get();
            return;
        }
        // A null card fails here with a clear message instead of inside the base injector.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    private NutritionPlanCardMembersInjector(MembersInjector<BaseCard> cardMembersInjector, Provider<NutritionPlanCardPresenter> presenterProvider, Provider<ResourceProvider> resourceRetrieverProvider) {
        // Asserts only run with Java assertions enabled; otherwise a null argument shows up later
        // as a NullPointerException in injectMembers.
        assert cardMembersInjector != null;
        this.cardMembersInjector = cardMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert resourceRetrieverProvider != null;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static MembersInjector<NutritionPlanCard> create(MembersInjector<BaseCard> cardMembersInjector, Provider<NutritionPlanCardPresenter> presenterProvider, Provider<ResourceProvider> resourceRetrieverProvider) {
        return new NutritionPlanCardMembersInjector(cardMembersInjector, presenterProvider, resourceRetrieverProvider);
    }
}
