/*
 * Fills the injected fields of a PlanDefinitionMapper in two steps: first whatever DataHelper
 * needs, through the base injector, then activityRepository from its provider.
 * PlanDefinitionMapperFactory calls injectMembers right after constructing a mapper. Instances of
 * this injector come only from create.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;

import javax.inject.Provider;

public final class PlanDefinitionMapperMembersInjector implements MembersInjector {
  private final MembersInjector<DataHelper> baseMembersInjector;
  private final Provider<ActivityMapper> activityRepositoryProvider;

  @Override
  public void injectMembers(Object object) {
    // The cast throws ClassCastException for any other type. A null passes the cast and is
    // rejected explicitly on the next line.
    PlanDefinitionMapper instance = (PlanDefinitionMapper) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so superclass state is in place before the subclass
    // field is set. Each call asks the provider again, so whether mappers share one ActivityMapper
    // depends on how that provider is scoped.
    baseMembersInjector.injectMembers(instance);
    instance.activityRepository = activityRepositoryProvider.get();
  }

  private PlanDefinitionMapperMembersInjector(MembersInjector<DataHelper> baseMembersInjector, Provider<ActivityMapper> activityRepositoryProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public static MembersInjector<PlanDefinitionMapper> create(MembersInjector<DataHelper> baseMembersInjector, Provider<ActivityMapper> activityRepositoryProvider) {
    return new PlanDefinitionMapperMembersInjector(baseMembersInjector, activityRepositoryProvider);
  }
}
