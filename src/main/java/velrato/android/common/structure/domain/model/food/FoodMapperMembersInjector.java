/*
 * Fills a FoodMapper's dependencies in two steps: first the DataHelper members, through the parent
 * injector, then the productMapper field, from its provider.
 */
package velrato.android.common.structure.domain.model.food;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import javax.inject.Provider;

public final class FoodMapperMembersInjector implements MembersInjector<FoodMapper> {
    private final MembersInjector<DataHelper> superMembersInjector;
    private final Provider<FoodPortionMapper> productMapperProvider;

    public static MembersInjector<FoodMapper> create(
        MembersInjector<DataHelper> superMembersInjector,
        Provider<FoodPortionMapper> productMapperProvider) {
        return new FoodMapperMembersInjector(superMembersInjector, productMapperProvider);
    }

    /**
     * A null instance is rejected at once with a clear message. Parent members are injected before
     * productMapper. Each call asks the provider again, so whether mappers share one
     * FoodPortionMapper depends on that provider.
     */
    @Override public final void injectMembers(FoodMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        instance.productMapper = productMapperProvider.get();
    }

    private FoodMapperMembersInjector(MembersInjector<DataHelper> superMembersInjector,
        Provider<FoodPortionMapper> productMapperProvider) {
        // These asserts check for null only when assertions are enabled; a null provider would
        // otherwise fail at the first injectMembers call.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert productMapperProvider != null;
        this.productMapperProvider = productMapperProvider;
    }
}
