/*
 * Fills the injectable fields of an InsertActivityInstance: first those of the generic
 * InsertOperation superclass through the base members injector, then mapper from its provider,
 * with one get call per injection. A null target raises NullPointerException before either step.
 * Instances come only from the static create method, and the asserts check for null arguments only
 * when assertions are enabled.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import javax.inject.Provider;

public final class InsertActivityInstanceMembersInjector implements MembersInjector<InsertActivityInstance> {
  private final MembersInjector<InsertOperation<ExerciseEntry>> baseMembersInjector;
  private final Provider<ActivityMapper> mapperProvider;

  @Override public void injectMembers(InsertActivityInstance instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector is typed for InsertOperation<ExerciseEntry>, the direct superclass, so its
    // fields are set before mapper.
    baseMembersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private InsertActivityInstanceMembersInjector(
      MembersInjector<InsertOperation<ExerciseEntry>> baseMembersInjector,
      Provider<ActivityMapper> mapperProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<InsertActivityInstance> create(
      MembersInjector<InsertOperation<ExerciseEntry>> baseMembersInjector,
      Provider<ActivityMapper> mapperProvider) {
    return new InsertActivityInstanceMembersInjector(baseMembersInjector, mapperProvider);
  }
}
