/*
 * Dagger Factory for ClubItemMapperHolder. Each get call creates a new holder and runs the members
 * injector on it, so the mapper field is set before the holder is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubItemMapperHolderFactory implements Factory<ClubItemMapperHolder> {
  private final MembersInjector<ClubItemMapperHolder> membersInjector;

  /**
   * Hands back a new, already injected holder on each call; nothing is cached.
   */
  @Override
  public final ClubItemMapperHolder get() {
    ClubItemMapperHolder instance = new ClubItemMapperHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubItemMapperHolderFactory(MembersInjector<ClubItemMapperHolder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Sole entry point, because the constructor is private.
   */
  public static Factory<ClubItemMapperHolder> create(MembersInjector<ClubItemMapperHolder> membersInjector) {
    return new ClubItemMapperHolderFactory(membersInjector);
  }
}
