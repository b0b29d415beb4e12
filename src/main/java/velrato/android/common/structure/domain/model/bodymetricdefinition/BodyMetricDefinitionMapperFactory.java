/*
 * Singleton Dagger factory for BodyMetricDefinitionMapper. create always returns the one enum
 * constant, yet each get call builds a new mapper with nothing injected.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import dagger.internal.Factory;

public enum BodyMetricDefinitionMapperFactory implements Factory<BodyMetricDefinitionMapper> {
    INSTANCE;

    @Override
    public BodyMetricDefinitionMapper get() {
        return new BodyMetricDefinitionMapper();
    }

    public static Factory<BodyMetricDefinitionMapper> create() {
        return INSTANCE;
    }
}
