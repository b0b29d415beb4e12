/*
 * Fills the three fields of a ClubAppSettingsSyncAction from providers captured at creation: the
 * ClubQuery, the settings loader, and a ClubSettingsSyncAction stored in clubRepository. create
 * wraps the private constructor, and each injectMembers call validates the target and then takes
 * one value from each provider.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoader;
import velrato.android.common.structure.domain.db.club.ClubQuery;

public final class ClubAppSettingsSyncActionMembersInjector implements dagger.MembersInjector<ClubAppSettingsSyncAction> {
  private final javax.inject.Provider<ClubQuery> clubFeatureDbProvider;
  private final javax.inject.Provider<ClubSettingsLoader> clubSettingsApiProvider;
  private final javax.inject.Provider<ClubSettingsSyncAction> clubRepositoryProvider;
  
  @Override
  public final void injectMembers(ClubAppSettingsSyncAction instance) {
    // A null target throws here, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so their bindings decide whether objects are
    // shared between actions. The ClubSettingsSyncAction provider fills clubRepository, which is
    // the function that receives the downloaded settings.
    instance.clubFeatureDb = clubFeatureDbProvider.get();
    instance.clubSettingsApi = clubSettingsApiProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
  }
  
  private ClubAppSettingsSyncActionMembersInjector(
      javax.inject.Provider<ClubQuery> clubFeatureDbProvider,
      javax.inject.Provider<ClubSettingsLoader> clubSettingsApiProvider,
      javax.inject.Provider<ClubSettingsSyncAction> clubRepositoryProvider) {  
    // These asserts take effect only when assertions are enabled.
    assert clubFeatureDbProvider != null;
    this.clubFeatureDbProvider = clubFeatureDbProvider;
    assert clubSettingsApiProvider != null;
    this.clubSettingsApiProvider = clubSettingsApiProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }
  
  public static dagger.MembersInjector<ClubAppSettingsSyncAction> create(
      javax.inject.Provider<ClubQuery> clubFeatureDbProvider,
      javax.inject.Provider<ClubSettingsLoader> clubSettingsApiProvider,
      javax.inject.Provider<ClubSettingsSyncAction> clubRepositoryProvider) {  
    return new ClubAppSettingsSyncActionMembersInjector(clubFeatureDbProvider, clubSettingsApiProvider, clubRepositoryProvider);
  }
}
