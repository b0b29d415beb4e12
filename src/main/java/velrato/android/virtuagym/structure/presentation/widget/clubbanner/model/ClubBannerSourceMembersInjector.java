/*
 * Sets a ClubBannerSource's loader and user profile from their providers; unlike the loader's
 * injector it calls no parent injector, since the source declares no superclass.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;

public final class ClubBannerSourceMembersInjector implements MembersInjector<ClubBannerSource> {
  private final Provider<ClubBannerLoader> loaderProvider;

  private final Provider<UserProfile> interactorProvider;

  private ClubBannerSourceMembersInjector(
      Provider<ClubBannerLoader> loaderProvider, Provider<UserProfile> interactorProvider) {
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(ClubBannerSource instance) {
    // A null target fails fast with a NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on every call, so injecting the same source twice replaces its
    // loader and profile.
    instance.loader = loaderProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<ClubBannerSource> create(
      Provider<ClubBannerLoader> loaderProvider, Provider<UserProfile> interactorProvider) {
    return new ClubBannerSourceMembersInjector(loaderProvider, interactorProvider);
  }
}
