/*
 * Builds dashboard presenters for dependency injection: create wraps a members injector, and each
 * get call constructs a new presenter and has that injector fill its fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientDashboardPresenter_Factory implements Factory<CoachClientDashboardPresenter>
{
  private final MembersInjector<CoachClientDashboardPresenter> membersInjector;

  @Override
  public final CoachClientDashboardPresenter get()
  {
    CoachClientDashboardPresenter instance = new CoachClientDashboardPresenter();
    // Injecting before the return means callers never see a presenter whose services are still
    // null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientDashboardPresenter_Factory(MembersInjector<CoachClientDashboardPresenter> membersInjector)
  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientDashboardPresenter> create(MembersInjector<CoachClientDashboardPresenter> membersInjector)
  {
    return new CoachClientDashboardPresenter_Factory(membersInjector);
  }
}
