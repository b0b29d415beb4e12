/*
 * Fills the injectable fields of an ActivityInstanceReader. The superclass fields go in first
 * through the DbBase members injector, then mapper and userRepository from their providers, with
 * one get call each per injection. A null instance raises NullPointerException before anything is
 * touched. Instances come only from the static create method, and the constructor's asserts check
 * the arguments only when assertions are enabled.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;

import javax.inject.Provider;

public final class ActivityInstanceReaderMembersInjector implements MembersInjector<ActivityInstanceReader> {
  private final MembersInjector<DbBase> baseMembersInjector;
  private final Provider<ActivityMapper> mapperProvider;
  private final Provider<UserProfile> repositoryProvider;

  @Override public void injectMembers(ActivityInstanceReader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, so DbBase state is in place before the reader's own fields are
    // assigned.
    baseMembersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
    instance.userRepository = repositoryProvider.get();
  }

  private ActivityInstanceReaderMembersInjector(MembersInjector<DbBase> baseMembersInjector,
      Provider<ActivityMapper> mapperProvider, Provider<UserProfile> repositoryProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActivityInstanceReader> create(
      MembersInjector<DbBase> baseMembersInjector, Provider<ActivityMapper> mapperProvider,
      Provider<UserProfile> repositoryProvider) {
    return new ActivityInstanceReaderMembersInjector(baseMembersInjector, mapperProvider, repositoryProvider);
  }
}
