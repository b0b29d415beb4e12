/*
 * Singleton Dagger factory written as an enum: create always returns INSTANCE, while get builds a
 * new HomeScreenSettingsEmpty on every call.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.internal.Factory;

/**
 * This class creates {@code HomeScreenSettingsEmpty}s
 */
public enum HomeScreenSettingsFactory implements Factory<HomeScreenSettingsEmpty> {
    INSTANCE;

    @Override
    public final HomeScreenSettingsEmpty get() {
        return new HomeScreenSettingsEmpty();
    }

    public static Factory<HomeScreenSettingsEmpty> create() {
        return INSTANCE;
    }

}
