/*
 * Dagger factory for the club detail presenter: each get call builds a new presenter and fills its
 * injected fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDetailPresenterFactory implements Factory<ClubDetailPresenter> {
  private final MembersInjector<ClubDetailPresenter> membersInjector;

  private ClubDetailPresenterFactory(MembersInjector<ClubDetailPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubDetailPresenter get() {  
    // Construction and injection are separate steps, since the presenter is built with its
    // no-argument constructor and its dependencies are plain fields.
    ClubDetailPresenter instance = new ClubDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubDetailPresenter> create(MembersInjector<ClubDetailPresenter> membersInjector) {    return new ClubDetailPresenterFactory(membersInjector);
  }
}
