/*
 * Injects the repository field of a DeleteActivityInstancesFunction from its provider, taking one
 * get call per injection; a null target throws NullPointerException. Unlike the other injectors,
 * it has no superclass injector to run first. Instances come only from create, and the
 * constructor's assert checks the provider only when assertions are enabled.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

import javax.inject.Provider;

public final class DeleteActivityInstancesFunctionMembersInjector implements MembersInjector<DeleteActivityInstancesFunction> {
  private final Provider<ActivityInstanceRepository> repositoryProvider;

  @Override public void injectMembers(DeleteActivityInstancesFunction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  private DeleteActivityInstancesFunctionMembersInjector(Provider<ActivityInstanceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteActivityInstancesFunction> create(Provider<ActivityInstanceRepository> repositoryProvider) {
    return new DeleteActivityInstancesFunctionMembersInjector(repositoryProvider);
  }
}
