/*
 * Dagger MembersInjector for ClubSwitcherDataStore. It holds one Provider per injected field and,
 * on each injection, asks both providers for values and writes them into the public fields. The
 * mapper holder provider can be backed by ClubItemMapperHolderFactory, which in turn fills the
 * holder's cursor mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class ClubSwitcherDataStoreInjector implements MembersInjector<ClubSwitcherDataStore> {
  private final Provider<ClubItemMapperHolder> mapperHolderProvider;

  private final Provider<UserProfile> repositoryProvider;

  @Override
  public final void injectMembers(ClubSwitcherDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapperHolder = mapperHolderProvider.get();
    instance.repository = repositoryProvider.get();
  }

  /**
   * Both providers are kept for the life of the injector and are queried again on every
   * injectMembers call. The asserts check them only when assertions are enabled.
   */
  private ClubSwitcherDataStoreInjector(Provider<ClubItemMapperHolder> mapperHolderProvider, Provider<UserProfile> repositoryProvider) {
    assert mapperHolderProvider != null;
    this.mapperHolderProvider = mapperHolderProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ClubSwitcherDataStore> create(Provider<ClubItemMapperHolder> mapperHolderProvider, Provider<UserProfile> repositoryProvider) {
    return new ClubSwitcherDataStoreInjector(mapperHolderProvider, repositoryProvider);
  }
}
