/*
 * Dagger factory for BodyMetricDownloader. The static create wraps a members injector. Each get
 * call constructs a plain downloader and runs that injector on it, so the @Inject fields are
 * filled before the instance is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

public final class BodyMetricDownloaderFactory implements dagger.internal.Factory<BodyMetricDownloader> {

  private final dagger.MembersInjector<BodyMetricDownloader> membersInjector;

  /**
   * Each call returns a new downloader with clientApi injected; coachClient stays null until
   * BodyMetricSync sets it.
   */
  @Override
  public BodyMetricDownloader get() {
    BodyMetricDownloader instance = new BodyMetricDownloader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDownloaderFactory(dagger.MembersInjector<BodyMetricDownloader> membersInjector) {

    // The assert runs only when assertions are enabled. Without it, a null injector is stored and
    // fails later with a NullPointerException inside get.
    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BodyMetricDownloader> create(
        dagger.MembersInjector<BodyMetricDownloader> membersInjector) {
    return new BodyMetricDownloaderFactory(membersInjector);
  }
}
