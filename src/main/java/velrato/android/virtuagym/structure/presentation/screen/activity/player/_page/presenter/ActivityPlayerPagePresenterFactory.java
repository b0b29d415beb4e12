/*
 * Dagger factory that makes a new ActivityPlayerPagePresenter on each get call and injects its
 * dependencies before returning it. view is not among the injected fields and stays null until it
 * is assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPlayerPagePresenterFactory implements Factory
{
  private final MembersInjector<ActivityPlayerPagePresenter> membersInjector;

  @Override
  public final Object get()
  {
    ActivityPlayerPagePresenter presenter = new ActivityPlayerPagePresenter();
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }

  private ActivityPlayerPagePresenterFactory(MembersInjector<ActivityPlayerPagePresenter> membersInjector)
  {
    // This check runs only when Java assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityPlayerPagePresenter> create(MembersInjector<ActivityPlayerPagePresenter> membersInjector)
  {
    return new ActivityPlayerPagePresenterFactory(membersInjector);
  }
}
