/*
 * Supplies CoachHomeAccountPresenter instances. Each get() builds a new presenter with the
 * no-argument constructor and runs the members injector on it before returning. Callers therefore
 * never receive a presenter whose navigator, mailer or user field is still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachHomeAccountPresenterFactory implements Factory<CoachHomeAccountPresenter> {
  private final MembersInjector<CoachHomeAccountPresenter> membersInjector;

  @Override
  public final CoachHomeAccountPresenter get() {
    CoachHomeAccountPresenter instance = new CoachHomeAccountPresenter();
    // Injection must complete before the instance escapes; otherwise the menu action would read
    // null navigator or mailer fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachHomeAccountPresenterFactory(
      MembersInjector<CoachHomeAccountPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachHomeAccountPresenter> create(
      MembersInjector<CoachHomeAccountPresenter> membersInjector) {
    return new CoachHomeAccountPresenterFactory(membersInjector);
  }
}
