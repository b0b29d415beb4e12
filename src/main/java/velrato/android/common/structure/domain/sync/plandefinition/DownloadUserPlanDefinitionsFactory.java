/*
 * Dagger factory for DownloadUserPlanDefinitions. Each get() constructs a new instance and injects
 * its repository and classifier, so the instance can be passed to Single.create without further
 * setup. Instances are made only through the static create method.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadUserPlanDefinitionsFactory implements Factory<DownloadUserPlanDefinitions> {
  private final MembersInjector<DownloadUserPlanDefinitions> membersInjector;

  @Override
  public DownloadUserPlanDefinitions get() {
    DownloadUserPlanDefinitions instance = new DownloadUserPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DownloadUserPlanDefinitionsFactory(MembersInjector<DownloadUserPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DownloadUserPlanDefinitions> create(
      MembersInjector<DownloadUserPlanDefinitions> membersInjector) {
    return new DownloadUserPlanDefinitionsFactory(membersInjector);
  }
}
