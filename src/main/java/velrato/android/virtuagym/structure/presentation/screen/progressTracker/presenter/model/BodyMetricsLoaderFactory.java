/*
 * Supplies BodyMetricsLoader instances to the injection framework. Each get call makes a new
 * loader and runs the members injector on it, so database, definitionStore and valueConverter are
 * set before the loader is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsLoaderFactory implements Factory<BodyMetricsLoader> {
    private final MembersInjector<BodyMetricsLoader> membersInjector;

    private BodyMetricsLoaderFactory(MembersInjector<BodyMetricsLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BodyMetricsLoader> create(MembersInjector<BodyMetricsLoader> membersInjector) {
        return new BodyMetricsLoaderFactory(membersInjector);
    }

    @Override
    public final BodyMetricsLoader get() {
        BodyMetricsLoader bodyMetricsLoader = new BodyMetricsLoader();
        this.membersInjector.injectMembers(bodyMetricsLoader);
        return bodyMetricsLoader;
    }
}
