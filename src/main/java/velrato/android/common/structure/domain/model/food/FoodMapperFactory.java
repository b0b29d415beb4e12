/*
 * Builds FoodMapper instances: each get() call creates a new mapper and has the injector set its
 * members, including productMapper, before returning it.
 */
package velrato.android.common.structure.domain.model.food;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodMapperFactory implements Factory<FoodMapper> {
    private final MembersInjector<FoodMapper> membersInjector;

    public static Factory<FoodMapper> create(MembersInjector<FoodMapper> membersInjector) {
        return new FoodMapperFactory(membersInjector);
    }

    @Override public final FoodMapper get() {
        FoodMapper instance = new FoodMapper();
        membersInjector.injectMembers(instance);
        return instance;

    }

    private FoodMapperFactory(MembersInjector<FoodMapper> membersInjector) {
        // The assert checks for null only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
