/*
 * Supplies ClubBannerScreen objects to Dagger: create wraps the given members injector, and each
 * get() builds a new screen and runs that injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerScreenFactory implements Factory<ClubBannerScreen> {
  private final MembersInjector<ClubBannerScreen> membersInjector;

  private ClubBannerScreenFactory(MembersInjector<ClubBannerScreen> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubBannerScreen get() {
    // Construction and injection happen together, so every screen returned by get() already has
    // analyticsLogger and navigator set.
    ClubBannerScreen instance = new ClubBannerScreen();
    // If injection throws, get() throws too, so no partly filled screen is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubBannerScreen> create(MembersInjector<ClubBannerScreen> membersInjector) {
    return new ClubBannerScreenFactory(membersInjector);
  }
}
