/*
 * Dagger factory for DownloadPlatformPlanDefinitions. Each get() constructs a new instance and
 * injects the repository and the classifier into it, so the instance can be passed straight to
 * Single.create. Instances are made only through the static create method.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadPlatformPlanDefinitionsFactory implements Factory<DownloadPlatformPlanDefinitions> {
  private final MembersInjector<DownloadPlatformPlanDefinitions> membersInjector;

  @Override
  public DownloadPlatformPlanDefinitions get() {
    DownloadPlatformPlanDefinitions instance = new DownloadPlatformPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DownloadPlatformPlanDefinitionsFactory(MembersInjector<DownloadPlatformPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DownloadPlatformPlanDefinitions> create(
      MembersInjector<DownloadPlatformPlanDefinitions> membersInjector) {
    return new DownloadPlatformPlanDefinitionsFactory(membersInjector);
  }
}
