/*
 * Builds a new SyncUnsyncedActivities on each get. It constructs the instance and has the stored
 * members injector fill its fields before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class SyncUnsyncedActivitiesFactory implements dagger.internal.Factory<SyncUnsyncedActivities> {
  private final dagger.MembersInjector<SyncUnsyncedActivities> membersInjector;

  @Override
  public SyncUnsyncedActivities get() {
    SyncUnsyncedActivities instance = new SyncUnsyncedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncUnsyncedActivitiesFactory(
      dagger.MembersInjector<SyncUnsyncedActivities> membersInjector) {
    // The null check applies only when assertions are enabled; otherwise a null injector fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SyncUnsyncedActivities> create(
      dagger.MembersInjector<SyncUnsyncedActivities> membersInjector) {
    return new SyncUnsyncedActivitiesFactory(membersInjector);
  }
}
