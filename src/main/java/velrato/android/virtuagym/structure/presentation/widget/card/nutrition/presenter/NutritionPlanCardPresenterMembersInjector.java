/*
 * Dagger members injector that fills a presenter's repository, navigator and club fields from
 * three providers, leaving view for the card to set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;

import javax.inject.Provider;

public final class NutritionPlanCardPresenterMembersInjector implements MembersInjector<NutritionPlanCardPresenter> {
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<NutritionAppPrompt> foodAppNavigatorProvider;
    private final Provider<FoodPlanDb> foodPlanRepositoryProvider;

    /**
     * Each call asks every provider for a value, so whether instances are shared depends on each
     * provider. Fields are assigned in repository, navigator, club order.
     */
    @Override
    public final void injectMembers(NutritionPlanCardPresenter nutritionPlanCardPresenter) {
        if (nutritionPlanCardPresenter != null) {
            nutritionPlanCardPresenter.foodPlanRepository = this.foodPlanRepositoryProvider.get();
            nutritionPlanCardPresenter.foodAppNavigator = this.foodAppNavigatorProvider.get();
            nutritionPlanCardPresenter.club = this.clubProvider.get();
            return;
        }
        // A null target is rejected here with a message instead of failing on the first field
        // write.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    private NutritionPlanCardPresenterMembersInjector(Provider<FoodPlanDb> foodPlanRepositoryProvider, Provider<NutritionAppPrompt> foodAppNavigatorProvider, Provider<ClubFeatures> clubProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider surfaces
        // when injectMembers calls get().
        assert foodPlanRepositoryProvider != null;
        this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
        assert foodAppNavigatorProvider != null;
        this.foodAppNavigatorProvider = foodAppNavigatorProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static MembersInjector<NutritionPlanCardPresenter> create(Provider<FoodPlanDb> foodPlanRepositoryProvider, Provider<NutritionAppPrompt> foodAppNavigatorProvider, Provider<ClubFeatures> clubProvider) {
        return new NutritionPlanCardPresenterMembersInjector(foodPlanRepositoryProvider, foodAppNavigatorProvider, clubProvider);
    }
}
