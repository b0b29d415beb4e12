/*
 * Supplies the Otto Bus returned by BaseAppModule.provideBus() as a Dagger Factory; whether
 * injected classes share one bus depends on the module returning the same instance on each call.
 */
package velrato.android.common.structure.providers;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class PicassoFactory implements Factory<Bus> {
    private final BaseAppModule module;

    private PicassoFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Bus get() {
        Bus provided = module.provideBus();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Bus> create(BaseAppModule module) {
        return new PicassoFactory(module);
    }
}
