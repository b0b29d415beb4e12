/*
 * Singleton Dagger factory for DurationConverter: create returns INSTANCE, and every get builds a
 * new DurationConverter.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum ObjectFactory implements Factory<DurationConverter> {
    INSTANCE;

    @Override
    public final DurationConverter get() {
        return new DurationConverter();
    }

    public static Factory<DurationConverter> create() {
        return INSTANCE;
    }
}
