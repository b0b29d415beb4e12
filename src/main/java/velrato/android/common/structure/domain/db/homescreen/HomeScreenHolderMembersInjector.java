/*
 * Dagger members injector for HomeScreenHolder: injectMembers refuses a null holder, then assigns
 * a HomeScreenSettingsMapper from the provider to the holder's public homeScreenSettings field.
 * Only the static create method builds one.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;

import javax.inject.Provider;

/**
 * This class injects members into {@code HomeScreenHolder}s
 */
public final class HomeScreenHolderMembersInjector implements MembersInjector<HomeScreenHolder>{
    private final Provider<HomeScreenSettingsMapper> homeScreenSettingsProvider;

    @Override
    public final void injectMembers(HomeScreenHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.homeScreenSettings = homeScreenSettingsProvider.get();
    }

    private HomeScreenHolderMembersInjector(Provider<HomeScreenSettingsMapper> homeScreenSettingsProvider) {
        // The assert checks the provider only when assertions are enabled; otherwise a null
        // provider fails on the first injectMembers call.
        assert homeScreenSettingsProvider != null;
        this.homeScreenSettingsProvider = homeScreenSettingsProvider;
    }

    public static MembersInjector<HomeScreenHolder> create(Provider<HomeScreenSettingsMapper> homeScreenSettingsProvider) {
        return new HomeScreenHolderMembersInjector(homeScreenSettingsProvider);
    }

}
