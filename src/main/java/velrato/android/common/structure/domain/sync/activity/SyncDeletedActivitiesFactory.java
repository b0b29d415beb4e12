/*
 * Builds a new SyncDeletedActivities each time get is called. It uses the no-argument constructor
 * and then lets the stored members injector fill the fields, so callers never receive an instance
 * whose fields are unset.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class SyncDeletedActivitiesFactory implements dagger.internal.Factory<SyncDeletedActivities> {
  private final dagger.MembersInjector<SyncDeletedActivities> membersInjector;

  @Override
  public SyncDeletedActivities get() {
    SyncDeletedActivities instance = new SyncDeletedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncDeletedActivitiesFactory(dagger.MembersInjector<SyncDeletedActivities> membersInjector) {
    // The null check runs only when assertions are enabled; otherwise a null injector fails later,
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SyncDeletedActivities> create(
      dagger.MembersInjector<SyncDeletedActivities> membersInjector) {
    return new SyncDeletedActivitiesFactory(membersInjector);
  }
}
