/*
 * Stateless Dagger factory kept as a one-value enum: create returns INSTANCE, and each get builds
 * a new HeartRateModel.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import dagger.internal.Factory;

public enum HeartRateModelFactory implements Factory<HeartRateModel> {
    INSTANCE;

    public static Factory<HeartRateModel> create() {
        return INSTANCE;
    }

    @Override
    public final HeartRateModel get() {
        return new HeartRateModel();
    }
}
