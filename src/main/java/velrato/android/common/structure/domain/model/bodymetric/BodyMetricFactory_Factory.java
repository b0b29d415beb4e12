/*
 * Supplies BodyMetricFactory instances for dependency injection. Each get() creates a new instance
 * and fills its converter, settings and definitions fields through the members injector, so the
 * returned factory is ready for create calls.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricFactory_Factory implements Factory<BodyMetricFactory> {

    private final MembersInjector<BodyMetricFactory> membersInjector;

    @Override
    public BodyMetricFactory get() {
        BodyMetricFactory instance = new BodyMetricFactory();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is only checked when assertions are enabled.
     */
    private BodyMetricFactory_Factory(MembersInjector<BodyMetricFactory> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BodyMetricFactory> create(MembersInjector<BodyMetricFactory> membersInjector) {
        return new BodyMetricFactory_Factory(membersInjector);
    }
}
