/*
 * Provides an AssetManager by calling the module on every get; the module returns getAssets of its
 * stored context.
 */
package velrato.android.common.structure.providers;

import android.content.res.AssetManager;

import dagger.internal.Factory;

public final class AssetManagerFactory implements Factory<AssetManager> {
    private final BaseAppModule module;

    private AssetManagerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AssetManager get() {
        AssetManager provided = module.provideAssetManager();
        // A null result is turned into NullPointerException, so this factory never hands out null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AssetManager> create(BaseAppModule module) {
        return new AssetManagerFactory(module);
    }
}
