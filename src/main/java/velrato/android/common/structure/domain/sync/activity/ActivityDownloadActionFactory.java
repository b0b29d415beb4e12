/*
 * Builds ActivityDownloadAction instances for Dagger. get creates the action with its no-argument
 * constructor, then has the held MembersInjector fill the service, repository and reader fields
 * before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class ActivityDownloadActionFactory implements dagger.internal.Factory<ActivityDownloadAction> {
  private final dagger.MembersInjector<ActivityDownloadAction> activityDownloadActionMembersInjector;

  private ActivityDownloadActionFactory(dagger.MembersInjector<ActivityDownloadAction> activityDownloadActionMembersInjector) {
    assert activityDownloadActionMembersInjector != null;
    this.activityDownloadActionMembersInjector = activityDownloadActionMembersInjector;
  }

  @Override
  public ActivityDownloadAction get() {
    ActivityDownloadAction instance = new ActivityDownloadAction();
    // call and the upsert mapper read the service and reader fields, so injection must come before
    // the instance is returned.
    activityDownloadActionMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivityDownloadAction> create(dagger.MembersInjector<ActivityDownloadAction> activityDownloadActionMembersInjector) {
    return new ActivityDownloadActionFactory(activityDownloadActionMembersInjector);
  }
}
