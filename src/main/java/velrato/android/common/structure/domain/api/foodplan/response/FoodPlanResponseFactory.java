/*
 * Dagger factory for FoodPlanResponseParser, shaped like FoodPlanApiFactory. get creates a fresh
 * parser with the package-private constructor and passes it through the members injector before
 * handing it out. The constructor is private, so create is the way to build the factory.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanResponseFactory implements Factory<FoodPlanResponseParser> {
    private final MembersInjector<FoodPlanResponseParser> foodPlanResponseParserMembersInjector;

    @Override
    public final FoodPlanResponseParser get() {
        FoodPlanResponseParser instance = new FoodPlanResponseParser();
        foodPlanResponseParserMembersInjector.injectMembers(instance);
        return instance;
    }

    private FoodPlanResponseFactory(MembersInjector<FoodPlanResponseParser> foodPlanResponseParserMembersInjector) {
        assert foodPlanResponseParserMembersInjector != null;
        this.foodPlanResponseParserMembersInjector = foodPlanResponseParserMembersInjector;
    }

    public static Factory<FoodPlanResponseParser> create(MembersInjector<FoodPlanResponseParser> foodPlanResponseParserMembersInjector) {
        return new FoodPlanResponseFactory(foodPlanResponseParserMembersInjector);
    }
}
