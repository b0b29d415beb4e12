/*
 * Dagger factory producing a new MedicalInfoRepository on each get call, with its fields filled by
 * the members injector before it is returned.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoRepositoryFactory implements Factory<MedicalInfoRepository> {
  private final MembersInjector<MedicalInfoRepository> membersInjector;

  @Override
  public MedicalInfoRepository get() {
    MedicalInfoRepository instance = new MedicalInfoRepository();
    // Without this step the response and converter fields stay null and fetchMedicalInfo would
    // build its pipeline from them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MedicalInfoRepositoryFactory(MembersInjector<MedicalInfoRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MedicalInfoRepository> create(MembersInjector<MedicalInfoRepository> membersInjector) {    
    return new MedicalInfoRepositoryFactory(membersInjector);  
  }
}
