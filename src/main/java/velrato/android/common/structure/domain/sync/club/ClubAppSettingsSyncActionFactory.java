/*
 * Provides ClubAppSettingsSyncAction objects: each get creates one with new and runs the stored
 * members injector on it, so its three fields are set before it is returned. Outside code obtains
 * the factory through create.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubAppSettingsSyncActionFactory implements dagger.internal.Factory<ClubAppSettingsSyncAction> {
  private final dagger.MembersInjector<ClubAppSettingsSyncAction> membersInjector;
  
  @Override
  public final ClubAppSettingsSyncAction get() {
    ClubAppSettingsSyncAction instance = new ClubAppSettingsSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubAppSettingsSyncActionFactory(
      dagger.MembersInjector<ClubAppSettingsSyncAction> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubAppSettingsSyncAction> create(
      dagger.MembersInjector<ClubAppSettingsSyncAction> membersInjector) {  
    return new ClubAppSettingsSyncActionFactory(membersInjector);
  }
}
