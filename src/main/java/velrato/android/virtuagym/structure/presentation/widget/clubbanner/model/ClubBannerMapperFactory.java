/*
 * Dagger factory that creates a ClubBannerMapper with its no-argument constructor and runs its
 * members injector over it, so each get() call returns a new, injected mapper.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerMapperFactory implements Factory<ClubBannerMapper> {
  private final MembersInjector<ClubBannerMapper> membersInjector;

  private ClubBannerMapperFactory(MembersInjector<ClubBannerMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubBannerMapper get() {
    ClubBannerMapper instance = new ClubBannerMapper();
    // Injects any fields that DataHelper or the mapper declare; the cursor mapping itself uses
    // only static CursorUtils calls.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubBannerMapper> create(MembersInjector<ClubBannerMapper> membersInjector) {
    return new ClubBannerMapperFactory(membersInjector);
  }
}
