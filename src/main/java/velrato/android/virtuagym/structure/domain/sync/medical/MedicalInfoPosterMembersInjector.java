/*
 * Fills the three @Inject fields of MedicalInfoPoster from their providers: the API repository,
 * the MedicalInfoManager and the local MedicalInfoRepository. Unlike the SyncTask injectors it has
 * no parent injector, because MedicalInfoPoster only implements Single.OnSubscribe and inherits no
 * injected fields.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

public final class MedicalInfoPosterMembersInjector implements dagger.MembersInjector<MedicalInfoPoster> {
  /**
   * Two types share the simple name MedicalInfoRepository. The API one is written fully qualified,
   * and the imported one is the local database repository supplied by loaderProvider.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider;
  private final javax.inject.Provider<MedicalInfoManager> storageProvider;
  private final javax.inject.Provider<MedicalInfoRepository> loaderProvider;

  @Override
  public void injectMembers(MedicalInfoPoster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.medicalInfoApi = apiProvider.get();
    instance.medicalInfoManager = storageProvider.get();
    instance.medicalInfoRepository = loaderProvider.get();
  }

  private MedicalInfoPosterMembersInjector(
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider,
        javax.inject.Provider<MedicalInfoManager> storageProvider,
        javax.inject.Provider<MedicalInfoRepository> loaderProvider) {

    // Checked only when assertions are enabled. A null provider otherwise surfaces as a
    // NullPointerException in injectMembers.
    assert apiProvider != null;

    this.apiProvider = apiProvider;

    assert storageProvider != null;

    this.storageProvider = storageProvider;

    assert loaderProvider != null;

    this.loaderProvider = loaderProvider;
  }

  public static dagger.MembersInjector<MedicalInfoPoster> create(
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider,
        javax.inject.Provider<MedicalInfoManager> storageProvider,
        javax.inject.Provider<MedicalInfoRepository> loaderProvider) {
    return new MedicalInfoPosterMembersInjector(apiProvider, storageProvider, loaderProvider);
  }
}
