/*
 * Dagger factory for DownloadUsedPlanDefinitions. Each get() constructs a new instance and injects
 * its repository and stores, so that its UsedPlanDefinitionsMapper can reach dataStore when the
 * download runs. Instances are made only through create.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadUsedPlanDefinitionsFactory implements Factory<DownloadUsedPlanDefinitions> {
  private final MembersInjector<DownloadUsedPlanDefinitions> membersInjector;

  @Override
  public DownloadUsedPlanDefinitions get() {
    DownloadUsedPlanDefinitions instance = new DownloadUsedPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DownloadUsedPlanDefinitionsFactory(MembersInjector<DownloadUsedPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DownloadUsedPlanDefinitions> create(
      MembersInjector<DownloadUsedPlanDefinitions> membersInjector) {
    return new DownloadUsedPlanDefinitionsFactory(membersInjector);
  }
}
