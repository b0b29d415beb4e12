/*
 * Creates ClubActivityDefinitionSyncAction instances for injection. Each get constructs a new
 * action and runs the stored members injector on it before returning, so both of its fields are
 * filled. Outside code obtains the factory through the static create.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubActivityDefinitionSyncActionFactory implements dagger.internal.Factory<ClubActivityDefinitionSyncAction> {
  private final dagger.MembersInjector<ClubActivityDefinitionSyncAction> membersInjector;
  
  @Override
  public final ClubActivityDefinitionSyncAction get() {
    ClubActivityDefinitionSyncAction instance = new ClubActivityDefinitionSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubActivityDefinitionSyncActionFactory(
      dagger.MembersInjector<ClubActivityDefinitionSyncAction> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubActivityDefinitionSyncAction> create(
      dagger.MembersInjector<ClubActivityDefinitionSyncAction> membersInjector) {  
    return new ClubActivityDefinitionSyncActionFactory(membersInjector);
  }
}
