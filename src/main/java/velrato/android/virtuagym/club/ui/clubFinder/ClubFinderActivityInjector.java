/*
 * Fills the dependencies of a ClubFinderActivity: first the members it inherits from BaseActivity,
 * through the delegated injector, then its permission requester, analytics logger and club data
 * source, each taken from its own provider.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.club.api.ClubDataSource;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import javax.inject.Provider;

public final class ClubFinderActivityInjector implements MembersInjector<ClubFinderActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<PermissionRequester> analyticsTracker;
  private final Provider<AnalyticsLogger> clubStore;
  private final Provider<ClubDataSource> clubRepository;

  /**
   * Throws a NullPointerException before touching anything when given null. The base injector runs
   * first, then each provider's get() is called once per injection, so the activity holds whatever
   * instance its provider hands out at that moment.
   */
  @Override
  public void injectMembers(ClubFinderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.permissionRequester = analyticsTracker.get();
    instance.tracker = clubStore.get();
    instance.clubDataSource = clubRepository.get();
  }

  private ClubFinderActivityInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<PermissionRequester> analyticsTracker, Provider<AnalyticsLogger> clubStore,
      Provider<ClubDataSource> clubRepository) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert clubStore != null;
    this.clubStore = clubStore;
    assert clubRepository != null;
    this.clubRepository = clubRepository;
  }

  /**
   * The only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<ClubFinderActivity> create(
      MembersInjector<BaseActivity> baseInjector, Provider<PermissionRequester> analyticsTracker,
      Provider<AnalyticsLogger> clubStore, Provider<ClubDataSource> clubRepository) {
    return new ClubFinderActivityInjector(baseInjector, analyticsTracker, clubStore,
        clubRepository);
  }
}
