/*
 * Dagger Factory that makes ClubItemCursorMapper instances. Each get call builds a fresh mapper,
 * then lets the members injector fill its injected fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubItemCursorMapperFactory implements Factory<ClubItemCursorMapper> {
  private final MembersInjector<ClubItemCursorMapper> membersInjector;

  /**
   * Returns a new instance on every call, with injection done before the caller sees it.
   */
  @Override
  public final ClubItemCursorMapper get() {
    ClubItemCursorMapper instance = new ClubItemCursorMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubItemCursorMapperFactory(MembersInjector<ClubItemCursorMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static Factory<ClubItemCursorMapper> create(MembersInjector<ClubItemCursorMapper> membersInjector) {
    return new ClubItemCursorMapperFactory(membersInjector);
  }
}
