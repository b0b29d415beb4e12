/*
 * Dagger factory held as a single enum constant; each get() returns a new FoodPortionMapper, and
 * create() returns that constant.
 */
package velrato.android.common.structure.domain.model.foodportion;

import dagger.internal.Factory;

public enum FoodPortionMapperFactory implements Factory<FoodPortionMapper> {
    INSTANCE;

    @Override
    public FoodPortionMapper get() {
        return new FoodPortionMapper();
    }

    public static Factory<FoodPortionMapper> create() {
        return INSTANCE;
    }
}
