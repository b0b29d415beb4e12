/*
 * Makes a new ClubState on each get() call and runs the stored injector on it before returning it,
 * so both club fields are already set.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubStateProvider implements Factory<ClubState> {
  private final MembersInjector<ClubState> superInjector;

  @Override
  public final ClubState get() {
    // Nothing is cached, so each call produces a separate ClubState with its own injected values.
    ClubState instance = new ClubState();
    superInjector.injectMembers(instance);
    return instance;
  }

  private ClubStateProvider(MembersInjector<ClubState> superInjector) {
    assert superInjector != null;
    this.superInjector = superInjector;
  }

  public static Factory<ClubState> create(MembersInjector<ClubState> superInjector) {    
      return new ClubStateProvider(superInjector);
  }
}
