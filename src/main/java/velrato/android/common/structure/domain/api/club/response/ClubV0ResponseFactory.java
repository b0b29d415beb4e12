/*
 * Dagger factory that creates a new ClubV0Response and runs the members injector on it before
 * returning. Each get call therefore yields a separate, injected parser instance.
 */
package velrato.android.common.structure.domain.api.club.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubV0ResponseFactory implements Factory<ClubV0Response> {
  private final MembersInjector<ClubV0Response> membersInjector;

  @Override
  public final ClubV0Response get() {
    ClubV0Response instance = new ClubV0Response();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubV0ResponseFactory(MembersInjector<ClubV0Response> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubV0Response> create(MembersInjector<ClubV0Response> membersInjector) {    return new ClubV0ResponseFactory(membersInjector);
  }
}
