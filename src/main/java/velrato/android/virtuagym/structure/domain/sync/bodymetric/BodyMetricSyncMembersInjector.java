/*
 * Fills the @Inject fields of BodyMetricSync. The inherited SyncTask fields go through the parent
 * injector first, then the repository and the downloader come from their providers. Instances come
 * only from the static create, whose constructor checks each dependency with asserts.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

public final class BodyMetricSyncMembersInjector implements dagger.MembersInjector<BodyMetricSync> {
  private final dagger.MembersInjector<SyncTask> parentInjector;
  private final javax.inject.Provider<CoachClientRepository> repositoryProvider;
  private final javax.inject.Provider<BodyMetricDownloader> downloaderProvider;

  @Override
  public void injectMembers(BodyMetricSync instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
    // Each injection asks downloaderProvider for a downloader. When that provider is a factory
    // like BodyMetricDownloaderFactory, it is a new instance whose coachClient stays null until
    // BodyMetricSync's subscribe sets it.
    instance.downloader = downloaderProvider.get();
  }

  private BodyMetricSyncMembersInjector(dagger.MembersInjector<SyncTask> parentInjector,
        javax.inject.Provider<CoachClientRepository> repositoryProvider,
        javax.inject.Provider<BodyMetricDownloader> downloaderProvider) {

    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert parentInjector != null;

    this.parentInjector = parentInjector;

    assert repositoryProvider != null;

    this.repositoryProvider = repositoryProvider;

    assert downloaderProvider != null;

    this.downloaderProvider = downloaderProvider;
  }

  public static dagger.MembersInjector<BodyMetricSync> create(dagger.MembersInjector<SyncTask> parentInjector,
        javax.inject.Provider<CoachClientRepository> repositoryProvider,
        javax.inject.Provider<BodyMetricDownloader> downloaderProvider) {
    return new BodyMetricSyncMembersInjector(parentInjector, repositoryProvider, downloaderProvider);
  }
}
