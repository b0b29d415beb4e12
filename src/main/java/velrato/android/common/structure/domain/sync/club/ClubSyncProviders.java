/*
 * Groups a public members injector and a public provider for each club sync piece as plain mutable
 * fields, with no behaviour of its own. The settings pair is typed ClubSettingsSyncAction, and the
 * combiner pair is typed ClubSyncCombiner.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubSyncProviders {
  public dagger.MembersInjector<ClubActivityDefinitionSyncAction> activityDefinitionSync;
  public javax.inject.Provider<ClubActivityDefinitionSyncAction> activityDefinitionSyncProvider;
  public dagger.MembersInjector<ClubPlanDefinitionSyncAction> planDefinitionSync;
  public javax.inject.Provider<ClubPlanDefinitionSyncAction> planDefinitionSyncProvider;
  public dagger.MembersInjector<ClubBannerSyncAction> bannerSync;
  public javax.inject.Provider<ClubBannerSyncAction> bannerSyncProvider;
  public dagger.MembersInjector<ClubSettingsSyncAction> clubSettingsSync;
  public javax.inject.Provider<ClubSettingsSyncAction> clubSettingsSyncProvider;
  public dagger.MembersInjector<ClubSyncCombiner> combinerSync;
  public javax.inject.Provider<ClubSyncCombiner> combinerSyncProvider;
}
