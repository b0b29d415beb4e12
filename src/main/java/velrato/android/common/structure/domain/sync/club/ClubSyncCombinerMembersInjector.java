/*
 * Fills four fields of a ClubSyncCombiner from Dagger providers: the activity definition, plan
 * definition, banner and app settings sync actions. Each injectMembers call asks every provider
 * for a value, in the order the fields are listed. Provider names and field names differ, so the
 * pairing is set only by the assignments in injectMembers.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClubSyncCombinerMembersInjector implements MembersInjector<ClubSyncCombiner> {
  // Supplies the combiner's activityDefinitionSync field.
  private final Provider<ClubActivityDefinitionSyncAction> activityFetchActionProvider;
  private final Provider<ClubPlanDefinitionSyncAction> planDefinitionSyncProvider;
  private final Provider<ClubBannerSyncAction> clubBannerSyncProvider;
  // Supplies the combiner's clubSettingsSync field.
  private final Provider<ClubAppSettingsSyncAction> clubAppSettingsSyncProvider;

  @Override
  public final void injectMembers(ClubSyncCombiner minstance) {
    // A null target is rejected here with a clear message instead of failing on the first field
    // write.
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    minstance.activityDefinitionSync = activityFetchActionProvider.get();
    minstance.planDefinitionSync = planDefinitionSyncProvider.get();
    minstance.bannerSync = clubBannerSyncProvider.get();
    minstance.clubSettingsSync = clubAppSettingsSyncProvider.get();
  }

  private ClubSyncCombinerMembersInjector(Provider<ClubActivityDefinitionSyncAction> activityFetchActionProvider, Provider<ClubPlanDefinitionSyncAction> planDefinitionSyncProvider, Provider<ClubBannerSyncAction> clubBannerSyncProvider, Provider<ClubAppSettingsSyncAction> clubAppSettingsSyncProvider) {
    super();
    // These checks run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert activityFetchActionProvider != null;
    this.activityFetchActionProvider = activityFetchActionProvider;
    assert planDefinitionSyncProvider != null;
    this.planDefinitionSyncProvider = planDefinitionSyncProvider;
    assert clubBannerSyncProvider != null;
    this.clubBannerSyncProvider = clubBannerSyncProvider;
    assert clubAppSettingsSyncProvider != null;
    this.clubAppSettingsSyncProvider = clubAppSettingsSyncProvider;
  }

  public static MembersInjector<ClubSyncCombiner> create(Provider<ClubActivityDefinitionSyncAction> activityFetchActionProvider, Provider<ClubPlanDefinitionSyncAction> planDefinitionSyncProvider, Provider<ClubBannerSyncAction> clubBannerSyncProvider, Provider<ClubAppSettingsSyncAction> clubAppSettingsSyncProvider) {
    return new ClubSyncCombinerMembersInjector(activityFetchActionProvider, planDefinitionSyncProvider, clubBannerSyncProvider, clubAppSettingsSyncProvider);
  }
}
