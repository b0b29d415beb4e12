/*
 * Dagger factory for DeletedPlanDefinitionSync: get makes a fresh instance and runs the members
 * injector on it, so planDb, planDefinitionApi and planDefinitionDb are assigned before the object
 * is returned.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedPlanDefinitionSyncProvider implements Factory<DeletedPlanDefinitionSync>
{
  private final MembersInjector<DeletedPlanDefinitionSync> membersInjector;

  @Override
  public final DeletedPlanDefinitionSync get()
  {
    // A new object on every get call; nothing is cached here.
    DeletedPlanDefinitionSync instance = new DeletedPlanDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DeletedPlanDefinitionSyncProvider(MembersInjector<DeletedPlanDefinitionSync> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static Factory<DeletedPlanDefinitionSync> create(MembersInjector<DeletedPlanDefinitionSync> membersInjector)
  {
    return new DeletedPlanDefinitionSyncProvider(membersInjector);
  }
}
