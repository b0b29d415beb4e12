/*
 * Dagger factory that creates a ClubListLoader with its no-argument constructor. Before returning
 * it, the factory fills the loader's fields through the supplied members injector, so a new
 * injected instance comes back on each get call.
 */
package velrato.android.common.structure.domain.api.club.fetch;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubListLoaderFactory implements Factory<ClubListLoader> {
  private final MembersInjector<ClubListLoader> membersInjector;

  @Override
  public final ClubListLoader get() {
    ClubListLoader instance = new ClubListLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubListLoaderFactory(MembersInjector<ClubListLoader> membersInjector) {
    // The assert only runs when assertions are enabled, so a null injector is otherwise caught
    // later, at get time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubListLoader> create(MembersInjector<ClubListLoader> membersInjector) {    return new ClubListLoaderFactory(membersInjector);
  }
}
