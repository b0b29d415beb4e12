/*
 * Supplies the ResourceProvider from BaseAppModule.provideResourceProvider() as a Dagger Factory;
 * get() adds nothing but the null check, so the module alone decides what provider is built.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ResourceProvider> {
    private final BaseAppModule module;

    private PresenterFactory(BaseAppModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ResourceProvider get() {
        ResourceProvider provided = module.provideResourceProvider();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ResourceProvider> create(BaseAppModule module) {
        return new PresenterFactory(module);
    }
}
