/*
 * Dagger factory for UnsyncedPlanDefinitionSync: get makes a new instance and runs the members
 * injector on it, so planDb is set before the object is returned.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedPlanDefinitionSyncProvider implements Factory<UnsyncedPlanDefinitionSync>
{
  private final MembersInjector<UnsyncedPlanDefinitionSync> membersInjector;

  @Override
  public final UnsyncedPlanDefinitionSync get()
  {
    // A new object per get call; nothing is cached.
    UnsyncedPlanDefinitionSync instance = new UnsyncedPlanDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UnsyncedPlanDefinitionSyncProvider(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static Factory<UnsyncedPlanDefinitionSync> create(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector)
  {
    return new UnsyncedPlanDefinitionSyncProvider(membersInjector);
  }
}
