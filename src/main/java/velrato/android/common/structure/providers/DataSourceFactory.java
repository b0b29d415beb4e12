/*
 * Supplies the DataStore from BaseAppModule.getDataSource() as a Dagger Factory; create is the
 * only way to build one, since the constructor is private.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.data.DataStore;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<DataStore> {
    private final BaseAppModule module;

    private DataSourceFactory(BaseAppModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module is stored and
        // fails with NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public DataStore get() {
        DataStore provided = module.getDataSource();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DataStore> create(BaseAppModule module) {
        return new DataSourceFactory(module);
    }
}
