/*
 * Singleton Dagger factory: create returns INSTANCE, and each get call constructs a new
 * MilesConverter.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum MilesConverterFactory implements Factory<MilesConverter> {
    INSTANCE;

    @Override
    public final MilesConverter get() {
        return new MilesConverter();
    }

    public static Factory<MilesConverter> create() {
        return INSTANCE;
    }
}
