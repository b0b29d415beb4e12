/*
 * Fills the three package-private fields of a ClubSettingsSyncAction from Dagger providers: the
 * settings loader, the home screen settings store and the navigation item table. Each
 * injectMembers call asks every provider for a fresh value, so sharing depends on how each
 * provider is bound. The factory for this action calls injectMembers right after construction,
 * before the action is used.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoader;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsEmpty;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final class ClubSettingsSyncActionMembersInjector implements MembersInjector<ClubSettingsSyncAction> {
  private final Provider<ClubSettingsLoader> clubSettingsApiProvider;
  private final Provider<HomeScreenSettingsEmpty> settingsStoreProvider;
  private final Provider<NavigationItemTable> navigationItemStoreProvider;

  @Override
  public void injectMembers(ClubSettingsSyncAction minstance) {
    // A null target is rejected here with a clear message instead of failing on the first field
    // write.
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    minstance.clubSettingsApi = clubSettingsApiProvider.get();
    minstance.settingsStore = settingsStoreProvider.get();
    minstance.navigationItemStore = navigationItemStoreProvider.get();
  }

  private ClubSettingsSyncActionMembersInjector(Provider<ClubSettingsLoader> clubSettingsApiProvider, Provider<HomeScreenSettingsEmpty> settingsStoreProvider, Provider<NavigationItemTable> navigationItemStoreProvider) {
    super();
    // These checks run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert clubSettingsApiProvider != null;
    this.clubSettingsApiProvider = clubSettingsApiProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert navigationItemStoreProvider != null;
    this.navigationItemStoreProvider = navigationItemStoreProvider;
  }

  public static MembersInjector<ClubSettingsSyncAction> create(Provider<ClubSettingsLoader> clubSettingsApiProvider, Provider<HomeScreenSettingsEmpty> settingsStoreProvider, Provider<NavigationItemTable> navigationItemStoreProvider) {
    return new ClubSettingsSyncActionMembersInjector(clubSettingsApiProvider, settingsStoreProvider, navigationItemStoreProvider);
  }
}
