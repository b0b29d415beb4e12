/*
 * Dagger factory that builds WipeCoachClients with its no-argument constructor and fills its
 * fields through the supplied MembersInjector. Each get() call returns a new, injected instance.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This is for dagger
 */
public final class WipeCoachClientsFactory implements Factory<WipeCoachClients>
{
  private final MembersInjector<WipeCoachClients> membersInjector;

  public WipeCoachClients get()
  {
    WipeCoachClients instance = new WipeCoachClients();
    // Fields are set before the instance is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WipeCoachClientsFactory(MembersInjector<WipeCoachClients> membersInjector)
  {
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WipeCoachClients> create(MembersInjector<WipeCoachClients> membersInjector)
  {
    return new WipeCoachClientsFactory(membersInjector);
  }
}
