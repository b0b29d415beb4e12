/*
 * Makes ClubContactPresenter instances. Each get builds a new presenter with the no-argument
 * constructor and runs the members injector on it before returning it, so callers never receive a
 * presenter whose injected fields are still null.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubContactPresenter_Factory implements Factory<ClubContactPresenter> {
  private final MembersInjector<ClubContactPresenter> membersInjector;

  @Override
  public final ClubContactPresenter get() {
    ClubContactPresenter instance = new ClubContactPresenter();
    // The dependencies arrive as fields rather than constructor arguments, so they can only be
    // filled in after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubContactPresenter_Factory(MembersInjector<ClubContactPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubContactPresenter> create(
      MembersInjector<ClubContactPresenter> membersInjector) {
      return new ClubContactPresenter_Factory(membersInjector);
  }
}
