/*
 * Fills every @Inject field of MedicalInfoSync. The SyncTask fields go through the parent injector
 * first, then the four step objects and the ResourceProvider each come from their own provider.
 * Each step object arrives already built by its provider, with its own dependencies set. create is
 * the only entry point, and its asserts check, when assertions are enabled, that no dependency is
 * null.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class MedicalInfoSyncMembersInjector implements dagger.MembersInjector<MedicalInfoSync> {
  private final dagger.MembersInjector<SyncTask> parentInjector;
  /**
   * Supplies MedicalInfoDeleteSync, which is stored in the field named medicalInfoSource; the
   * field name and the type differ.
   */
  private final javax.inject.Provider<MedicalInfoDeleteSync> medicalInfoSourceProvider;
  private final javax.inject.Provider<MedicalInfoPutSync> medicalInfoPutSyncProvider;
  /**
   * medicalInfoPosterProvider supplies MedicalInfoPoster and medicalInfoUploaderProvider supplies MedicalInfoUploader,
   * matching the field types in MedicalInfoSync. Swapping them does not compile.
   */
  private final javax.inject.Provider<MedicalInfoPoster> medicalInfoPosterProvider;
  private final javax.inject.Provider<MedicalInfoUploader> medicalInfoUploaderProvider;
  private final javax.inject.Provider<ResourceProvider> settingsProvider;

  @Override
  public void injectMembers(MedicalInfoSync instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs before the subclass fields are assigned, in the same order as in
    // BodyMetricSyncMembersInjector.
    this.parentInjector.injectMembers(instance);
    instance.medicalInfoSource = medicalInfoSourceProvider.get();
    instance.medicalInfoPutSync = medicalInfoPutSyncProvider.get();
    instance.medicalInfoPoster = medicalInfoPosterProvider.get();
    instance.medicalInfoUploader = medicalInfoUploaderProvider.get();
    // settings is the ResourceProvider whose has_coaching_features flag createSyncObservable
    // checks before any step runs.
    instance.settings = settingsProvider.get();
  }

  private MedicalInfoSyncMembersInjector(dagger.MembersInjector<SyncTask> parentInjector,
        javax.inject.Provider<MedicalInfoDeleteSync> medicalInfoSourceProvider,
        javax.inject.Provider<MedicalInfoPutSync> medicalInfoPutSyncProvider,
        javax.inject.Provider<MedicalInfoPoster> medicalInfoPosterProvider,
        javax.inject.Provider<MedicalInfoUploader> medicalInfoUploaderProvider,
        javax.inject.Provider<ResourceProvider> settingsProvider) {

    // These asserts run only with assertions enabled. Without them, a null provider is stored and
    // fails at the first injectMembers call.
    assert parentInjector != null;

    this.parentInjector = parentInjector;

    assert medicalInfoSourceProvider != null;

    this.medicalInfoSourceProvider = medicalInfoSourceProvider;

    assert medicalInfoPutSyncProvider != null;

    this.medicalInfoPutSyncProvider = medicalInfoPutSyncProvider;

    assert medicalInfoPosterProvider != null;

    this.medicalInfoPosterProvider = medicalInfoPosterProvider;

    assert medicalInfoUploaderProvider != null;

    this.medicalInfoUploaderProvider = medicalInfoUploaderProvider;

    assert settingsProvider != null;

    this.settingsProvider = settingsProvider;
  }

  public static dagger.MembersInjector<MedicalInfoSync> create(
        dagger.MembersInjector<SyncTask> parentInjector,
        javax.inject.Provider<MedicalInfoDeleteSync> medicalInfoSourceProvider,
        javax.inject.Provider<MedicalInfoPutSync> medicalInfoPutSyncProvider,
        javax.inject.Provider<MedicalInfoPoster> medicalInfoPosterProvider,
        javax.inject.Provider<MedicalInfoUploader> medicalInfoUploaderProvider,
        javax.inject.Provider<ResourceProvider> settingsProvider) {
    return new MedicalInfoSyncMembersInjector(parentInjector, medicalInfoSourceProvider, medicalInfoPutSyncProvider, medicalInfoPosterProvider, medicalInfoUploaderProvider, settingsProvider);
  }
}
