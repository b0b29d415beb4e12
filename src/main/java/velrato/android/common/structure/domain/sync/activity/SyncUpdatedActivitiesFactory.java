package velrato.android.common.structure.domain.sync.activity;

public final class SyncUpdatedActivitiesFactory implements a.a.a_2<SyncUpdatedActivities> {
  private final a.a_2<SyncUpdatedActivities> membersInjector;

  @Override
  public SyncUpdatedActivities get() {
    // The instance comes from the no-argument constructor, so its fields stay null until
    // injectMembers has filled them.
    SyncUpdatedActivities instance = new SyncUpdatedActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncUpdatedActivitiesFactory(
      a.a_2<SyncUpdatedActivities> membersInjector) {
    // This is checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<SyncUpdatedActivities> create(
      a.a_2<SyncUpdatedActivities> membersInjector) {
    return new SyncUpdatedActivitiesFactory(membersInjector);
  }
}
