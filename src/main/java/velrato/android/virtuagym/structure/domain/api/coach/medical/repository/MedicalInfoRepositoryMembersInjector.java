/*
 * Fills a MedicalInfoRepository's dependencies for Dagger. It first runs the ApiCallHelper
 * injector for inherited members, then takes one value from each provider for the response and
 * converter fields. The providers themselves are held rather than their values, so each injection
 * asks them anew.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.repository;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.virtuagym.structure.domain.api.coach.medical.response.MedicalInfoApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

import javax.inject.Provider;

public final class MedicalInfoRepositoryMembersInjector implements MembersInjector<MedicalInfoRepository> {
  private final MembersInjector<ApiCallHelper> parentInjector;
  private final Provider<MedicalInfoApiResponseTypeProvider> responseProvider;
  private final Provider<MedicalInfoMapper> converterProvider;

  @Override
  public void injectMembers(MedicalInfoRepository instance) {
    // Rejects null up front with an explicit message instead of failing inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members come first so the inherited part is ready before the subclass fields are set.
    parentInjector.injectMembers(instance);
    instance.response = responseProvider.get();
    instance.converter = converterProvider.get();
  }

  private MedicalInfoRepositoryMembersInjector(MembersInjector<ApiCallHelper> parentInjector, Provider<MedicalInfoApiResponseTypeProvider> responseProvider, Provider<MedicalInfoMapper> converterProvider) {
    // These checks only run when Java assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<MedicalInfoRepository> create(MembersInjector<ApiCallHelper> parentInjector, Provider<MedicalInfoApiResponseTypeProvider> responseProvider, Provider<MedicalInfoMapper> converterProvider) {    
    return new MedicalInfoRepositoryMembersInjector(parentInjector, responseProvider, converterProvider);  
  }
}
