/*
 * Dagger members injector for SaveMedicalInfo: inherited members are injected through the
 * InsertOperation injector, then converter is set from its provider. A null instance is rejected
 * before either step, and the private constructor leaves create as the only way to get an
 * injector.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import javax.inject.Provider;

public final class SaveMedicalInfoMembersInjector implements MembersInjector<SaveMedicalInfo> {
  private final MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector;
  private final Provider<MedicalInfoMapper> converterProvider;

  private SaveMedicalInfoMembersInjector(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {
    assert medicalInfoInjector != null;
    this.medicalInfoInjector = medicalInfoInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(SaveMedicalInfo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    medicalInfoInjector.injectMembers(instance);
    // Each injection asks the provider again, so two SaveMedicalInfo instances may receive
    // separate mapper objects, depending on the provider's scope.
    instance.converter = converterProvider.get();
  }

  public static MembersInjector<SaveMedicalInfo> create(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {  
      return new SaveMedicalInfoMembersInjector(medicalInfoInjector, converterProvider);
  }
}
