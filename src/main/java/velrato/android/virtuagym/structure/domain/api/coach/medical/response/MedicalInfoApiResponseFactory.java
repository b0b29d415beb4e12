/*
 * Dagger factory that builds a new MedicalInfoApiResponseTypeProvider on every get call and runs
 * the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoApiResponseFactory implements Factory<MedicalInfoApiResponseTypeProvider> {
  private final MembersInjector<MedicalInfoApiResponseTypeProvider> membersInjector;

  @Override
  public final MedicalInfoApiResponseTypeProvider get() {
    MedicalInfoApiResponseTypeProvider instance = new MedicalInfoApiResponseTypeProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MedicalInfoApiResponseFactory(MembersInjector<MedicalInfoApiResponseTypeProvider> membersInjector) {
    // The assert is checked only when assertions are enabled. Otherwise a null injector shows up
    // later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MedicalInfoApiResponseTypeProvider> create(MembersInjector<MedicalInfoApiResponseTypeProvider> membersInjector) {
    return new MedicalInfoApiResponseFactory(membersInjector);
  }
}
