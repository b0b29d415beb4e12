/*
 * Returns a new ClubBannerSyncAction on each get after the stored members injector has filled its
 * fields. Outside code obtains the factory through create, because the constructor is private.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubBannerSyncActionFactory implements dagger.internal.Factory<ClubBannerSyncAction> {
  private final dagger.MembersInjector<ClubBannerSyncAction> membersInjector;
  
  @Override
  public final ClubBannerSyncAction get() {
    ClubBannerSyncAction instance = new ClubBannerSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubBannerSyncActionFactory(dagger.MembersInjector<ClubBannerSyncAction> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubBannerSyncAction> create(
      dagger.MembersInjector<ClubBannerSyncAction> membersInjector) {  
    return new ClubBannerSyncActionFactory(membersInjector);
  }
}
