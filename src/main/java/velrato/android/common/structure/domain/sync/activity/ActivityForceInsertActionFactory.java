/*
 * Builds ActivityForceInsertAction instances for Dagger. get creates the action with its
 * no-argument constructor, then has the held MembersInjector fill the service and repository
 * fields before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class ActivityForceInsertActionFactory implements dagger.internal.Factory<ActivityForceInsertAction> {
  private final dagger.MembersInjector<ActivityForceInsertAction> activityForceInsertActionMembersInjector;

  private ActivityForceInsertActionFactory(dagger.MembersInjector<ActivityForceInsertAction> activityForceInsertActionMembersInjector) {
    assert activityForceInsertActionMembersInjector != null;
    this.activityForceInsertActionMembersInjector = activityForceInsertActionMembersInjector;
  }

  @Override
  public ActivityForceInsertAction get() {
    ActivityForceInsertAction instance = new ActivityForceInsertAction();
    // loadActivities reads activityApi, so injection must come before the instance is returned.
    activityForceInsertActionMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivityForceInsertAction> create(dagger.MembersInjector<ActivityForceInsertAction> activityForceInsertActionMembersInjector) {
    return new ActivityForceInsertActionFactory(activityForceInsertActionMembersInjector);
  }
}
