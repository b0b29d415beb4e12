/*
 * Dagger factory that builds WipeMedicalInfo with its no-argument constructor and injects it
 * through the held MembersInjector, returning a new instance from each get() call.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.medical;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This is for dagger
 */
public final class WipeMedicalInfoFactory implements Factory<WipeMedicalInfo>
{
  private final MembersInjector<WipeMedicalInfo> membersInjector;

  public WipeMedicalInfo get()
  {
    WipeMedicalInfo instance = new WipeMedicalInfo();
    // Fields are set before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WipeMedicalInfoFactory(MembersInjector<WipeMedicalInfo> membersInjector)
  {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WipeMedicalInfo> create(MembersInjector<WipeMedicalInfo> membersInjector)
  {
    return new WipeMedicalInfoFactory(membersInjector);
  }
}
