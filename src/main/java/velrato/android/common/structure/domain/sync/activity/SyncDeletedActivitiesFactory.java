package velrato.android.common.structure.domain.sync.activity;

public final class SyncDeletedActivitiesFactory implements a.a.a_2<SyncDeletedActivities> {
  private final a.a_2<SyncDeletedActivities> membersInjector;

  @Override
  public SyncDeletedActivities get() {
    // The instance comes from the no-argument constructor, so its fields stay null until
    // injectMembers has filled them.
    SyncDeletedActivities instance = new SyncDeletedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncDeletedActivitiesFactory(a.a_2<SyncDeletedActivities> membersInjector) {
    // This is checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<SyncDeletedActivities> create(
      a.a_2<SyncDeletedActivities> membersInjector) {
    return new SyncDeletedActivitiesFactory(membersInjector);
  }
}
