/*
 * Fills a HomeScreenSettingsCleaner's dependencies. The injectMembers method casts the object,
 * throws on null, lets the CleanupCountOnSubscribe injector set inherited fields, and then assigns
 * homeScreenSettingsStore from its provider. Both collaborators are fixed once through create.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsEmpty;
import javax.inject.Provider;

public final class HomeScreenSettingsCleanerMembersInjector implements MembersInjector {
    private final Provider<HomeScreenSettingsEmpty> homeScreenSettingsStoreProvider;
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;

    private HomeScreenSettingsCleanerMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<HomeScreenSettingsEmpty> homeScreenSettingsStoreProvider2) {
        // These checks apply only with assertions enabled.
        assert parentInjector2 != null;
        this.parentInjector = parentInjector2;
        assert homeScreenSettingsStoreProvider2 != null;
        this.homeScreenSettingsStoreProvider = homeScreenSettingsStoreProvider2;
    }

    @Override
    public final void injectMembers(Object obj) {
        // A wrong type throws ClassCastException here. A null passes the cast and is rejected
        // below.
        HomeScreenSettingsCleaner instance = (HomeScreenSettingsCleaner) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-type fields are injected before this class's field.
        this.parentInjector.injectMembers(instance);
        // The provider is asked for a value on each injection.
        instance.homeScreenSettingsStore = this.homeScreenSettingsStoreProvider.get();
    }

    public static MembersInjector<HomeScreenSettingsCleaner> create(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<HomeScreenSettingsEmpty> homeScreenSettingsStoreProvider2) {
        return new HomeScreenSettingsCleanerMembersInjector(parentInjector2, homeScreenSettingsStoreProvider2);
    }
}
