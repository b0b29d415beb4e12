/*
 * Builds ClubBannerPresenter objects for Dagger: create wraps a members injector in a new factory,
 * and each get() makes a fresh presenter and runs that injector on it.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerPresenterFactory implements Factory<ClubBannerPresenter> {
  private final MembersInjector<ClubBannerPresenter> membersInjector;

  private ClubBannerPresenterFactory(MembersInjector<ClubBannerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubBannerPresenter get() {
    // Construction and injection happen together, so every presenter returned by get() already has
    // source set.
    ClubBannerPresenter instance = new ClubBannerPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * With assertions disabled, a null injector is accepted here and fails only at the first get().
   */
  public static Factory<ClubBannerPresenter> create(MembersInjector<ClubBannerPresenter> membersInjector) {
    return new ClubBannerPresenterFactory(membersInjector);
  }
}
