/*
 * Dagger members injector that fills the package-visible fields of an ActivityHeartRateRepository.
 * It first runs the ApiCallHelper injector for inherited fields, then sets responseType and
 * heartRateMapper from their providers. Each injection asks the providers again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.repository;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseClass;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;

import javax.inject.Provider;

public final class ActivityHeartRateRepositoryMembersInjector implements MembersInjector<ActivityHeartRateRepository> {
  private final MembersInjector<ApiCallHelper> supertypeInjector;
  private final Provider<ActivityHeartRateResponseClass> responseTypeProvider;
  private final Provider<HeartRateJsonConverter> heartRateMapperProvider;

  @Override
  public final void injectMembers(ActivityHeartRateRepository instance) {
    // A null instance fails fast with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the helper's dependencies are in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.responseType = responseTypeProvider.get();
    instance.heartRateMapper = heartRateMapperProvider.get();
  }

  private ActivityHeartRateRepositoryMembersInjector(MembersInjector<ApiCallHelper> supertypeInjector, Provider<ActivityHeartRateResponseClass> responseTypeProvider, Provider<HeartRateJsonConverter> heartRateMapperProvider){
    // These asserts only run with assertions enabled, so a null provider may instead surface later
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert responseTypeProvider != null;
    this.responseTypeProvider = responseTypeProvider;
    assert heartRateMapperProvider != null;
    this.heartRateMapperProvider = heartRateMapperProvider;
  }

  public static MembersInjector<ActivityHeartRateRepository> create(MembersInjector<ApiCallHelper> supertypeInjector, Provider<ActivityHeartRateResponseClass> responseTypeProvider, Provider<HeartRateJsonConverter> heartRateMapperProvider){
    return new ActivityHeartRateRepositoryMembersInjector(supertypeInjector, responseTypeProvider, heartRateMapperProvider);
  }
}
