/*
 * Supplies BodyMetricMapper instances for dependency injection. Each get() creates a new mapper
 * and runs the members injector on it, so dataStore, converter and the DataHelper part are set
 * before the mapper is returned.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricMapper_Factory implements Factory<BodyMetricMapper> {

    private final MembersInjector<BodyMetricMapper> membersInjector;

    @Override
    public BodyMetricMapper get() {
        BodyMetricMapper instance = new BodyMetricMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is only checked when assertions are enabled.
     */
    private BodyMetricMapper_Factory(MembersInjector<BodyMetricMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BodyMetricMapper> create(MembersInjector<BodyMetricMapper> membersInjector) {
        return new BodyMetricMapper_Factory(membersInjector);
    }
}
