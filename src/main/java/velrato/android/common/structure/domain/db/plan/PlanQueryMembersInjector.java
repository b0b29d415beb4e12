/*
 * Fills a PlanQuery's injected fields. The DbBase injector runs first for the inherited members,
 * then planReader and activityInstanceReader are taken from their providers. The providers are
 * asked again on every call, so whether instances are shared depends on how those providers are
 * bound.
 */
package velrato.android.common.structure.domain.db.plan;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanQueryMembersInjector implements MembersInjector<PlanQuery> {
  private final MembersInjector<DbBase> baseMembersInjector;

  private final Provider<PlanDefinitionMapper> planReaderProvider;

  private final Provider<ActivityInstanceReader> activityInstanceReaderProvider;

  @Override
  public void injectMembers(PlanQuery instance) {
    // A null target is rejected with a message naming the cause, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    baseMembersInjector.injectMembers(instance);
    instance.planReader = planReaderProvider.get();
    instance.activityInstanceReader = activityInstanceReaderProvider.get();
  }

  private PlanQueryMembersInjector(
      MembersInjector<DbBase> baseMembersInjector,
      Provider<PlanDefinitionMapper> planReaderProvider,
      Provider<ActivityInstanceReader> activityInstanceReaderProvider) {
    // These asserts only run when assertions are enabled; otherwise whatever is passed is stored
    // as is.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert planReaderProvider != null;
    this.planReaderProvider = planReaderProvider;
    assert activityInstanceReaderProvider != null;
    this.activityInstanceReaderProvider = activityInstanceReaderProvider;
  }

  public static MembersInjector<PlanQuery> create(
      MembersInjector<DbBase> baseMembersInjector,
      Provider<PlanDefinitionMapper> planReaderProvider,
      Provider<ActivityInstanceReader> activityInstanceReaderProvider) {
    return new PlanQueryMembersInjector(baseMembersInjector, planReaderProvider, activityInstanceReaderProvider);
  }
}
