/*
 * Dagger factory that builds a ClubBannerLoader with its no-argument constructor and then fills
 * its injected fields through the supplied members injector before handing it out.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerLoaderFactory implements Factory<ClubBannerLoader> {
  private final MembersInjector<ClubBannerLoader> membersInjector;

  private ClubBannerLoaderFactory(MembersInjector<ClubBannerLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubBannerLoader get() {
    ClubBannerLoader instance = new ClubBannerLoader();
    // Without this call the loader's mapper and interactor stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubBannerLoader> create(MembersInjector<ClubBannerLoader> membersInjector) {
    return new ClubBannerLoaderFactory(membersInjector);
  }
}
