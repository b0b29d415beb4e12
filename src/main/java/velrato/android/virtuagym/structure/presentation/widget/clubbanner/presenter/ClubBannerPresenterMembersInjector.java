/*
 * Sets a ClubBannerPresenter's source from its provider; the view and rotation state are left for
 * the caller to set.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerSource;

public final class ClubBannerPresenterMembersInjector
    implements MembersInjector<ClubBannerPresenter> {
  private final Provider<ClubBannerSource> sourceProvider;

  private ClubBannerPresenterMembersInjector(Provider<ClubBannerSource> sourceProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(ClubBannerPresenter instance) {
    // Rejects a null presenter with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the source is injected; the presenter is created by its caller and passed in here just
    // to receive it.
    instance.source = sourceProvider.get();
  }

  public static MembersInjector<ClubBannerPresenter> create(
      Provider<ClubBannerSource> sourceProvider) {
    return new ClubBannerPresenterMembersInjector(sourceProvider);
  }
}
