/*
 * Dagger members injector for UpdateMedicalInfoByGuid: injection runs the InsertOperation injector
 * for inherited members first and then assigns converter from its provider. The constructor is
 * private, so create builds it, and its null checks are asserts that only fire when assertions are
 * enabled.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import javax.inject.Provider;

public final class UpdateMedicalInfoByGuidMembersInjector implements MembersInjector<UpdateMedicalInfoByGuid> {
  private final MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector;
  private final Provider<MedicalInfoMapper> converterProvider;

  private UpdateMedicalInfoByGuidMembersInjector(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {
    assert medicalInfoInjector != null;
    this.medicalInfoInjector = medicalInfoInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(UpdateMedicalInfoByGuid instance) {
    // A null instance raises NullPointerException before any injection, so neither the inherited
    // members nor converter are set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    medicalInfoInjector.injectMembers(instance);
    instance.converter = converterProvider.get();
  }

  public static MembersInjector<UpdateMedicalInfoByGuid> create(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {  
      return new UpdateMedicalInfoByGuidMembersInjector(medicalInfoInjector, converterProvider);
  }
}
