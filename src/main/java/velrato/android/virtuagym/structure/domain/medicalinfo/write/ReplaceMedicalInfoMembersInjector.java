/*
 * Dagger members injector for ReplaceMedicalInfo: it first delegates to the injector for the
 * InsertOperation superclass, then assigns the converter field from its provider. create is the
 * only entry point because the constructor is private, and both dependencies are checked only when
 * assertions are enabled.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.write;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import javax.inject.Provider;

public final class ReplaceMedicalInfoMembersInjector implements MembersInjector<ReplaceMedicalInfo> {
  private final MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector;
  private final Provider<MedicalInfoMapper> converterProvider;

  private ReplaceMedicalInfoMembersInjector(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {
    assert medicalInfoInjector != null;
    this.medicalInfoInjector = medicalInfoInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(ReplaceMedicalInfo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, then the subclass field; the provider is asked for a mapper
    // again on each call.
    medicalInfoInjector.injectMembers(instance);
    instance.converter = converterProvider.get();
  }

  public static MembersInjector<ReplaceMedicalInfo> create(MembersInjector<InsertOperation<MedicalInfo>> medicalInfoInjector, Provider<MedicalInfoMapper> converterProvider) {  
      return new ReplaceMedicalInfoMembersInjector(medicalInfoInjector, converterProvider);
  }
}
