/*
 * Fills a ClubBannerLoader's injected fields: first whatever DbBase itself needs, through the
 * parent injector, then the mapper and the user profile, each fetched from its provider on every
 * injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;

public final class ClubBannerLoaderMembersInjector implements MembersInjector<ClubBannerLoader> {
  private final MembersInjector<DbBase> membersInjector;

  private final Provider<ClubBannerMapper> mapperProvider;

  private final Provider<UserProfile> interactorProvider;

  private ClubBannerLoaderMembersInjector(
      MembersInjector<DbBase> membersInjector,
      Provider<ClubBannerMapper> mapperProvider,
      Provider<UserProfile> interactorProvider) {
    // Asserts run only when the JVM enables them; otherwise a null provider surfaces later as a
    // NullPointerException in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(ClubBannerLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass's own, so DbBase state is ready by the
    // time the mapper and profile are set.
    membersInjector.injectMembers(instance);
    // Each call asks the provider afresh, so whether the mapper is shared or new depends on the
    // provider's binding.
    instance.mapper = mapperProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<ClubBannerLoader> create(
      MembersInjector<DbBase> membersInjector,
      Provider<ClubBannerMapper> mapperProvider,
      Provider<UserProfile> interactorProvider) {
    return new ClubBannerLoaderMembersInjector(membersInjector, mapperProvider, interactorProvider);
  }
}
