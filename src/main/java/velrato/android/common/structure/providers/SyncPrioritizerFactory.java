/*
 * Supplies the SyncApi from BaseAppModule.getSyncPrioritizer() as a Dagger Factory; the
 * constructor is private, so instances come only from create.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.sync.SyncApi;

import dagger.internal.Factory;

public final class SyncPrioritizerFactory implements Factory<SyncApi> {
    private final BaseAppModule module;

    private SyncPrioritizerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SyncApi get() {
        // The module is called on each get(), so a SyncApi it builds anew per call is not shared
        // between injections.
        SyncApi provided = module.getSyncPrioritizer();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SyncApi> create(BaseAppModule module) {
        return new SyncPrioritizerFactory(module);
    }
}
