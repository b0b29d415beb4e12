/*
 * Dagger factory that builds a new presenter on every get() and runs the members injector on it.
 * The repository, navigator and club fields are filled before the caller receives the presenter;
 * the view field stays unset until the card assigns it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NutritionPlanCardPresenterFactory implements Factory<NutritionPlanCardPresenter> {
    private final MembersInjector<NutritionPlanCardPresenter> membersInjector;

    @Override
    public final NutritionPlanCardPresenter get() {
        NutritionPlanCardPresenter nutritionPlanCardPresenter = new NutritionPlanCardPresenter();
        this.membersInjector.injectMembers(nutritionPlanCardPresenter);
        return nutritionPlanCardPresenter;
    }

    private NutritionPlanCardPresenterFactory(MembersInjector<NutritionPlanCardPresenter> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NutritionPlanCardPresenter> create(MembersInjector<NutritionPlanCardPresenter> membersInjector) {
        return new NutritionPlanCardPresenterFactory(membersInjector);
    }
}
