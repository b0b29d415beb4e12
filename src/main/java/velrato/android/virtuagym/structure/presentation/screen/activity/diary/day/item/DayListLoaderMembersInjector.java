/*
 * Sets the four injected fields of a DayListLoader, namely the mapper, plan grouper, linked
 * grouper and divider helper, each from its own Provider. create is the public way to build one;
 * it calls the private constructor, which only stores the providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayListLoaderMembersInjector implements MembersInjector<DayListLoader> {
  private final Provider<ActivityListMapper> activityListMapperProvider;
  private final Provider<PlanGrouper> planGrouperProvider;
  private final Provider<LinkedItemGrouper> linkedActivitiesGrouperProvider;
  private final Provider<ItemDividerHelper> dividerVisibilityUpdaterProvider;

  @Override
  public void injectMembers(DayListLoader instance) {
    // A null target fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field asks its Provider on every injection. Whether two loaders share an instance
    // depends on how that provider was bound.
    instance.activityListMapper = activityListMapperProvider.get();
    instance.planGrouper = planGrouperProvider.get();
    instance.linkedActivitiesGrouper = linkedActivitiesGrouperProvider.get();
    instance.dividerVisibilityUpdater = dividerVisibilityUpdaterProvider.get();
  }

  public static MembersInjector<DayListLoader> create(
      Provider<ActivityListMapper> activityListMapperProvider,
      Provider<PlanGrouper> planGrouperProvider,
      Provider<LinkedItemGrouper> linkedActivitiesGrouperProvider,
      Provider<ItemDividerHelper> dividerVisibilityUpdaterProvider) {

    return new DayListLoaderMembersInjector(activityListMapperProvider, planGrouperProvider,
        linkedActivitiesGrouperProvider, dividerVisibilityUpdaterProvider);
  }

  private DayListLoaderMembersInjector(Provider<ActivityListMapper> activityListMapperProvider,
      Provider<PlanGrouper> planGrouperProvider,
      Provider<LinkedItemGrouper> linkedActivitiesGrouperProvider,
      Provider<ItemDividerHelper> dividerVisibilityUpdaterProvider) {

    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider shows up as a NullPointerException inside injectMembers.
    assert activityListMapperProvider != null;
    this.activityListMapperProvider = activityListMapperProvider;
    assert planGrouperProvider != null;
    this.planGrouperProvider = planGrouperProvider;
    assert linkedActivitiesGrouperProvider != null;
    this.linkedActivitiesGrouperProvider = linkedActivitiesGrouperProvider;
    assert dividerVisibilityUpdaterProvider != null;
    this.dividerVisibilityUpdaterProvider = dividerVisibilityUpdaterProvider;
  }
}
