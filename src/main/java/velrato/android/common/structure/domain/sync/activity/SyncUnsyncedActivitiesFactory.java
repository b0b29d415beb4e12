package velrato.android.common.structure.domain.sync.activity;

public final class SyncUnsyncedActivitiesFactory implements a.a.a_2<SyncUnsyncedActivities> {
  private final a.a_2<SyncUnsyncedActivities> membersInjector;

  @Override
  public SyncUnsyncedActivities get() {
    // The instance comes from the no-argument constructor, so its fields stay null until
    // injectMembers has filled them.
    SyncUnsyncedActivities instance = new SyncUnsyncedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncUnsyncedActivitiesFactory(
      a.a_2<SyncUnsyncedActivities> membersInjector) {
    // This is checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<SyncUnsyncedActivities> create(
      a.a_2<SyncUnsyncedActivities> membersInjector) {
    return new SyncUnsyncedActivitiesFactory(membersInjector);
  }
}
