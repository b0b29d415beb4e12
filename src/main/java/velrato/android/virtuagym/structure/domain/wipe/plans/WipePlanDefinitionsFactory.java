/*
 * Dagger factory that builds WipePlanDefinitions with its no-argument constructor and injects it
 * through the held MembersInjector, returning a new instance from each get() call.
 */
package velrato.android.virtuagym.structure.domain.wipe.plans;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This is for dagger
 */
public final class WipePlanDefinitionsFactory implements Factory<WipePlanDefinitions>
{
  private final MembersInjector<WipePlanDefinitions> membersInjector;

  public WipePlanDefinitions get()
  {
    WipePlanDefinitions instance = new WipePlanDefinitions();
    // Injection must finish before use, since call() queries through planRepository.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WipePlanDefinitionsFactory(MembersInjector<WipePlanDefinitions> membersInjector)
  {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WipePlanDefinitions> create(MembersInjector<WipePlanDefinitions> membersInjector)
  {
    return new WipePlanDefinitionsFactory(membersInjector);
  }
}
