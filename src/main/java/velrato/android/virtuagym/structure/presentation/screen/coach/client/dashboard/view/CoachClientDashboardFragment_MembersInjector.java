/*
 * Fills the dashboard fragment's injected fields. injectMembers first passes the fragment to the
 * Fragment-level injector. It then takes a presenter and a DpConverter from their providers and
 * stores them in the package-private fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import dagger.MembersInjector;
import android.support.v4.app.Fragment;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter;
import javax.inject.Provider;

public final class CoachClientDashboardFragment_MembersInjector implements MembersInjector<CoachClientDashboardFragment>
{
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<CoachClientDashboardPresenter> presenterProvider;
  private final Provider<DpConverter> displayUtilsProvider;

  @Override
  public final void injectMembers(CoachClientDashboardFragment instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The base Fragment's members are injected before this class's own fields, matching
      // superclass-first order.
      fragmentMembersInjector.injectMembers(instance);
      // Each call asks the provider afresh, so whether two fragments share a presenter depends on
      // how the provider is bound.
      instance.presenter = presenterProvider.get();
      instance.displayUtils = displayUtilsProvider.get();
    }
  }

  private CoachClientDashboardFragment_MembersInjector(MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachClientDashboardPresenter> presenterProvider,
      Provider<DpConverter> displayUtilsProvider)
  {
    // The asserts act only with assertions enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert displayUtilsProvider != null;
    this.displayUtilsProvider = displayUtilsProvider;
  }

  public static MembersInjector<CoachClientDashboardFragment> create(MembersInjector<Fragment> fragmentMembersInjector,
      Provider<CoachClientDashboardPresenter> presenterProvider,
      Provider<DpConverter> displayUtilsProvider)
  {
    return new CoachClientDashboardFragment_MembersInjector(fragmentMembersInjector, presenterProvider, displayUtilsProvider);
  }
}
