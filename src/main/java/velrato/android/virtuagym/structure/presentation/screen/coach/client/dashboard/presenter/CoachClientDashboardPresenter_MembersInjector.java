/*
 * Fills a presenter's three service fields from providers. create stores the providers once, and
 * each injectMembers call asks every provider for a value and writes it into the matching field. A
 * provider that returns new objects therefore gives each presenter its own, while one that returns
 * a shared object makes presenters share it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import javax.inject.Provider;

public final class CoachClientDashboardPresenter_MembersInjector implements MembersInjector<CoachClientDashboardPresenter>
{
  private final Provider<SyncEventBus> syncProvider;
  private final Provider<ClubFeatures> clubSettingsProvider;
  private final Provider<SyncServiceStarter> syncHelperProvider;

  @Override
  public final void injectMembers(CoachClientDashboardPresenter instance)
  {
    // A null target fails at once with a clear message instead of a later error when a field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.syncService = syncProvider.get();
      instance.clubSettings = clubSettingsProvider.get();
      instance.syncHelper = syncHelperProvider.get();
    }
  }

  private CoachClientDashboardPresenter_MembersInjector(Provider<SyncEventBus> syncProvider,
      Provider<ClubFeatures> clubSettingsProvider,
      Provider<SyncServiceStarter> syncHelperProvider)
  {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert clubSettingsProvider != null;
    this.clubSettingsProvider = clubSettingsProvider;
    assert syncHelperProvider != null;
    this.syncHelperProvider = syncHelperProvider;
  }

  public static MembersInjector<CoachClientDashboardPresenter> create(Provider<SyncEventBus> syncProvider,
      Provider<ClubFeatures> clubSettingsProvider,
      Provider<SyncServiceStarter> syncHelperProvider)
  {
    return new CoachClientDashboardPresenter_MembersInjector(syncProvider, clubSettingsProvider, syncHelperProvider);
  }
}
