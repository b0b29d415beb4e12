package velrato.android.common.structure.domain.sync.activity;

/**
 * Builds a new SyncUpdatedActivities on each get. It constructs the instance and has the stored
 * members injector set its fields before returning it.
 */
public final class SyncUpdatedActivitiesFactory implements dagger.internal.Factory<SyncUpdatedActivities> {
  private final dagger.MembersInjector<SyncUpdatedActivities> membersInjector;

  @Override
  public SyncUpdatedActivities get() {
    SyncUpdatedActivities instance = new SyncUpdatedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncUpdatedActivitiesFactory(
      dagger.MembersInjector<SyncUpdatedActivities> membersInjector) {
    // The null check applies only when assertions are enabled; otherwise a null injector fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SyncUpdatedActivities> create(
      dagger.MembersInjector<SyncUpdatedActivities> membersInjector) {
    return new SyncUpdatedActivitiesFactory(membersInjector);
  }
}
