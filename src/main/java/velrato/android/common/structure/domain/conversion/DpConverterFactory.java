/*
 * Dagger factory that creates a DpConverter and fills its resources field through the members
 * injector, so dpToPx can read the display density.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DpConverterFactory implements Factory<DpConverter> {
    private final MembersInjector<DpConverter> dpConverterMembersInjector;

    private DpConverterFactory(MembersInjector<DpConverter> dpConverterMembersInjector) {
        assert dpConverterMembersInjector != null;
        this.dpConverterMembersInjector = dpConverterMembersInjector;
    }

    @Override
    public final DpConverter get() {
        // Every get returns a new converter; injection must happen before dpToPx is used, since
        // resources starts out null.
        DpConverter instance = new DpConverter();
        dpConverterMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DpConverter> create(MembersInjector<DpConverter> dpConverterMembersInjector) {
        return new DpConverterFactory(dpConverterMembersInjector);
    }
}
