/*
 * Enum singleton Dagger factory: create always returns INSTANCE, and each get call builds a new
 * PlanInstanceMapper, which has no injected members.
 */
package velrato.android.common.structure.domain.model.planinstance;

import dagger.internal.Factory;

public enum PlanInstanceMapperFactory implements Factory<PlanInstanceMapper> {
    INSTANCE;

    @Override
    public PlanInstanceMapper get() {
        return new PlanInstanceMapper();
    }

    public static Factory<PlanInstanceMapper> create() {
        return INSTANCE;
    }
}
