/*
 * Singleton Dagger factory: create returns INSTANCE, and every get call builds a new
 * WeightConverter.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum WeightConverterFactory implements Factory<WeightConverter> {
    INSTANCE;

    @Override
    public final WeightConverter get() {
        return new WeightConverter();
    }

    public static Factory<WeightConverter> create() {
        return INSTANCE;
    }
}
