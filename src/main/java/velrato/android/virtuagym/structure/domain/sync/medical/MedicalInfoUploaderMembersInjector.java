/*
 * Fills the four @Inject fields of MedicalInfoUploader from their providers: the coach client
 * repository, the API repository, the MedicalInfoManager and the local MedicalInfoRepository.
 * There is no parent injector, because MedicalInfoUploader only implements Single.OnSubscribe and
 * inherits no injected fields. Instances come only from the static create.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

public final class MedicalInfoUploaderMembersInjector implements dagger.MembersInjector<MedicalInfoUploader> {
  private final javax.inject.Provider<CoachClientRepository> repositoryProvider;
  /**
   * The API-side MedicalInfoRepository is written fully qualified because the imported
   * MedicalInfoRepository, supplied by loaderProvider, is the local database type with the same
   * simple name.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider;
  private final javax.inject.Provider<MedicalInfoManager> storageProvider;
  private final javax.inject.Provider<MedicalInfoRepository> loaderProvider;

  @Override
  public void injectMembers(MedicalInfoUploader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field order here does not matter to MedicalInfoUploader, which reads all four fields
    // only when subscribed.
    instance.repository = repositoryProvider.get();
    instance.medicalInfoApi = apiProvider.get();
    instance.medicalInfoManager = storageProvider.get();
    instance.medicalInfoRepository = loaderProvider.get();
  }

  private MedicalInfoUploaderMembersInjector(
        javax.inject.Provider<CoachClientRepository> repositoryProvider,
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider,
        javax.inject.Provider<MedicalInfoManager> storageProvider,
        javax.inject.Provider<MedicalInfoRepository> loaderProvider) {

    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException in injectMembers.
    assert repositoryProvider != null;

    this.repositoryProvider = repositoryProvider;

    assert apiProvider != null;

    this.apiProvider = apiProvider;

    assert storageProvider != null;

    this.storageProvider = storageProvider;

    assert loaderProvider != null;

    this.loaderProvider = loaderProvider;
  }

  public static dagger.MembersInjector<MedicalInfoUploader> create(
        javax.inject.Provider<CoachClientRepository> repositoryProvider,
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> apiProvider,
        javax.inject.Provider<MedicalInfoManager> storageProvider,
        javax.inject.Provider<MedicalInfoRepository> loaderProvider) {
    return new MedicalInfoUploaderMembersInjector(repositoryProvider, apiProvider, storageProvider, loaderProvider);
  }
}
