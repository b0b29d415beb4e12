/*
 * Singleton Dagger factory: create returns the one INSTANCE, whose get builds a new InchConverter
 * each call.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum InchConverterFactory implements Factory<InchConverter> {
    INSTANCE;

    @Override
    public final InchConverter get() {
        return new InchConverter();
    }

    public static Factory<InchConverter> create() {
        return INSTANCE;
    }
}
