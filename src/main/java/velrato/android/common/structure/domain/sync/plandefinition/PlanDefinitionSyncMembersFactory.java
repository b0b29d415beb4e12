/*
 * Despite its name, this is the Dagger factory for UpdatedPlanDefinitionSync. Each get()
 * constructs a new instance with the no-argument constructor and runs the member injector on it,
 * which sets planDb, before returning it. Instances are made only through create.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionSyncMembersFactory implements Factory<UpdatedPlanDefinitionSync> {
  private final MembersInjector<UpdatedPlanDefinitionSync> membersInjector;

  @Override
  public UpdatedPlanDefinitionSync get() {
    UpdatedPlanDefinitionSync instance = new UpdatedPlanDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionSyncMembersFactory(MembersInjector<UpdatedPlanDefinitionSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UpdatedPlanDefinitionSync> create(
      MembersInjector<UpdatedPlanDefinitionSync> membersInjector) {
    return new PlanDefinitionSyncMembersFactory(membersInjector);
  }
}
