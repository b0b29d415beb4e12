/*
 * Each get creates a new ClubPlanDefinitionSyncAction and runs the stored members injector on it,
 * so the repository and classifier are set before return. Outside code obtains the factory through
 * create.
 */
package velrato.android.common.structure.domain.sync.club;

public final class ClubPlanDefinitionSyncActionFactory implements dagger.internal.Factory<ClubPlanDefinitionSyncAction> {
  private final dagger.MembersInjector<ClubPlanDefinitionSyncAction> membersInjector;
  
  @Override
  public final ClubPlanDefinitionSyncAction get() {
    ClubPlanDefinitionSyncAction instance = new ClubPlanDefinitionSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private ClubPlanDefinitionSyncActionFactory(
      dagger.MembersInjector<ClubPlanDefinitionSyncAction> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<ClubPlanDefinitionSyncAction> create(
      dagger.MembersInjector<ClubPlanDefinitionSyncAction> membersInjector) {  
    return new ClubPlanDefinitionSyncActionFactory(membersInjector);
  }
}
