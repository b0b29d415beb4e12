/*
 * Creates BodymetricDownloadSync objects: get() builds one with the no-argument constructor and
 * lets the stored MembersInjector set api and localStore before returning it.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricDownloadSyncFactory implements Factory<BodymetricDownloadSync> {
  private final MembersInjector<BodymetricDownloadSync> membersInjector;

  @Override
  public final BodymetricDownloadSync get() {
    BodymetricDownloadSync instance = new BodymetricDownloadSync();
    // Without this step api is null and fetchBodymetrics would fail on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodymetricDownloadSyncFactory(MembersInjector<BodymetricDownloadSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodymetricDownloadSync> create(MembersInjector<BodymetricDownloadSync> membersInjector) {
    return new BodymetricDownloadSyncFactory(membersInjector);
  }
}
