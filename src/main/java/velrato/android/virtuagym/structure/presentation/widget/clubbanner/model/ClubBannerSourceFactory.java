/*
 * Dagger factory that creates a ClubBannerSource and fills its loader and profile fields through
 * the given members injector; each get() call yields a separate source.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerSourceFactory implements Factory<ClubBannerSource> {
  private final MembersInjector<ClubBannerSource> membersInjector;

  private ClubBannerSourceFactory(MembersInjector<ClubBannerSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubBannerSource get() {
    ClubBannerSource instance = new ClubBannerSource();
    // The source has no constructor arguments, so its fields are null until this runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubBannerSource> create(MembersInjector<ClubBannerSource> membersInjector) {
    return new ClubBannerSourceFactory(membersInjector);
  }
}
