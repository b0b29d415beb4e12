/*
 * Dagger factory for FoodPlanApi. Each get call builds a new instance through the package-private
 * constructor and runs the members injector on it, so the instance comes back with its fields set.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanApiFactory implements Factory<FoodPlanApi> {
    private final MembersInjector<FoodPlanApi> foodPlanApiMembersInjector;

    @Override
    public final FoodPlanApi get() {
        FoodPlanApi instance = new FoodPlanApi();
        foodPlanApiMembersInjector.injectMembers(instance);
        return instance;
    }

    private FoodPlanApiFactory(MembersInjector<FoodPlanApi> foodPlanApiMembersInjector) {
        assert foodPlanApiMembersInjector != null;
        this.foodPlanApiMembersInjector = foodPlanApiMembersInjector;
    }

    public static Factory<FoodPlanApi> create(MembersInjector<FoodPlanApi> foodPlanApiMembersInjector) {
        return new FoodPlanApiFactory(foodPlanApiMembersInjector);
    }
}
