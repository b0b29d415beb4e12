/*
 * Dagger factory for BodyMetricSync. Each get call builds a new instance and runs the members
 * injector on it, filling the SyncTask fields, the repository and the downloader before returning
 * it.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

public final class BodyMetricSyncFactory implements dagger.internal.Factory<BodyMetricSync> {

  private final dagger.MembersInjector<BodyMetricSync> membersInjector;

  @Override
  public BodyMetricSync get() {
    BodyMetricSync instance = new BodyMetricSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSyncFactory(dagger.MembersInjector<BodyMetricSync> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BodyMetricSync> create(
        dagger.MembersInjector<BodyMetricSync> membersInjector) {
    return new BodyMetricSyncFactory(membersInjector);
  }
}
