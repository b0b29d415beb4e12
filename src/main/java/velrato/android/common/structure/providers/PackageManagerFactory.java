/*
 * Supplies the PackageManager from BaseAppModule.providePackageManager() as a Dagger Factory; a
 * null result throws NullPointerException instead of being returned.
 */
package velrato.android.common.structure.providers;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

public final class PackageManagerFactory implements Factory<PackageManager> {
    private final BaseAppModule module;

    private PackageManagerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PackageManager get() {
        PackageManager provided = module.providePackageManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PackageManager> create(BaseAppModule module) {
        return new PackageManagerFactory(module);
    }
}
