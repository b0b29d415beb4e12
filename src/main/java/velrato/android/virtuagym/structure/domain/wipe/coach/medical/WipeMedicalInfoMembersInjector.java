/*
 * Dagger members injector for WipeMedicalInfo. It pairs the base-class injector with a Provider
 * for the medical info field. create() is the only way to build one.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.medical;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;

import javax.inject.Provider;

/**
 * This is for dagger
 */
public final class WipeMedicalInfoMembersInjector implements MembersInjector<WipeMedicalInfo>
{
  /**
   * Fills the fields declared by CleanupCountOnSubscribe.
   */
  private final MembersInjector<CleanupCountOnSubscribe> superInjector;
  private final Provider<MedicalInfoManager> medicalInfoProvider;

  /**
   * A null instance throws NullPointerException; otherwise base members are injected before
   * medicalInfoManager.
   */
  public void injectMembers(WipeMedicalInfo instance)
  {
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is queried on every injection.
    instance.medicalInfoManager = medicalInfoProvider.get();
  }

  private WipeMedicalInfoMembersInjector(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<MedicalInfoManager> medicalInfoProvider)
  {
    // Only enforced when assertions are enabled; otherwise a null is stored and fails on first
    // use.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert medicalInfoProvider != null;
    this.medicalInfoProvider = medicalInfoProvider;
  }

  public static MembersInjector<WipeMedicalInfo> create(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<MedicalInfoManager> medicalInfoProvider)
  {
    return new WipeMedicalInfoMembersInjector(superInjector, medicalInfoProvider);
  }
}
