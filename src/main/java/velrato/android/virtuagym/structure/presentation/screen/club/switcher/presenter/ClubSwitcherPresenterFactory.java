/*
 * Dagger Factory for ClubSwitcherPresenter. Each get call creates a new presenter and injects its
 * collaborator fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSwitcherPresenterFactory implements Factory<ClubSwitcherPresenter> {
  private final MembersInjector<ClubSwitcherPresenter> membersInjector;

  /**
   * Returns a fresh presenter every time; the subscriptions container is new per instance.
   */
  @Override
  public final ClubSwitcherPresenter get() {
    ClubSwitcherPresenter instance = new ClubSwitcherPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSwitcherPresenterFactory(MembersInjector<ClubSwitcherPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The constructor is private, so factories are built only here.
   */
  public static Factory<ClubSwitcherPresenter> create(MembersInjector<ClubSwitcherPresenter> membersInjector) {
    return new ClubSwitcherPresenterFactory(membersInjector);
  }
}
