/*
 * Dagger MembersInjector that fills ClubItemMapperHolder.mapper from a Provider of
 * ClubItemCursorMapper. Each injection asks the provider again, so holders may get separate
 * mappers if the provider makes new ones.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubItemMapperHolderInjector implements MembersInjector<ClubItemMapperHolder> {
  private final Provider<ClubItemCursorMapper> mapperProvider;

  @Override
  public final void injectMembers(ClubItemMapperHolder instance) {
    // A null target fails fast with a NullPointerException instead of a later, less clear error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapper = mapperProvider.get();
  }

  /**
   * The assert only runs when JVM assertions are enabled; otherwise a null provider fails at the
   * first injection.
   */
  private ClubItemMapperHolderInjector(Provider<ClubItemCursorMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ClubItemMapperHolder> create(Provider<ClubItemCursorMapper> mapperProvider) {
    return new ClubItemMapperHolderInjector(mapperProvider);
  }
}
