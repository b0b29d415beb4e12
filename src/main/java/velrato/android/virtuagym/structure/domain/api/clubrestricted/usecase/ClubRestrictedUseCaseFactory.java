/*
 * Dagger members injector for ClubRestrictedUseCase. It first runs the injector for the
 * UserRepositoryImpl superclass, then fills the use case's apiSource and featureFlags fields from
 * their providers. Instances come only from the static create method, because the constructor is
 * private.
 */
package velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class ClubRestrictedUseCaseFactory implements MembersInjector<ClubRestrictedUseCase> {
  private final MembersInjector<UserRepositoryImpl> membersInjector;
  private final Provider<DataStore> apiSourceProvider;

  private final Provider<ResourceProvider> featureFlagsProvider;

  @Override
  public void injectMembers(ClubRestrictedUseCase instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass fields. getUser reads featureFlags and
    // passes apiSource to the request, so both must be set before it is called.
    membersInjector.injectMembers(instance);
    instance.apiSource = apiSourceProvider.get();
    instance.featureFlags = featureFlagsProvider.get();
  }

  private ClubRestrictedUseCaseFactory(
      MembersInjector<UserRepositoryImpl> membersInjector,
      Provider<DataStore> apiSourceProvider,
      Provider<ResourceProvider> featureFlagsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiSourceProvider != null;
    this.apiSourceProvider = apiSourceProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static MembersInjector<ClubRestrictedUseCase> create(
      MembersInjector<UserRepositoryImpl> membersInjector,
      Provider<DataStore> apiSourceProvider,
      Provider<ResourceProvider> featureFlagsProvider) {
    return new ClubRestrictedUseCaseFactory(membersInjector, apiSourceProvider, featureFlagsProvider);
  }
}
