package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ActivityBrowserActions with the no-argument constructor and injects its members before
 * returning it. Every get() returns a new instance.
 */
public final class BrowserActivityFactory implements Factory<ActivityBrowserActions> {
  private final MembersInjector<ActivityBrowserActions> activityProvider;

  @Override
  public final ActivityBrowserActions get() {
    ActivityBrowserActions instance = new ActivityBrowserActions();
    activityProvider.injectMembers(instance);
    return instance;
  }

  private BrowserActivityFactory(MembersInjector<ActivityBrowserActions> activityProvider) {
    // This check runs only when Java assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<ActivityBrowserActions> create(MembersInjector<ActivityBrowserActions> activityProvider) {    return new BrowserActivityFactory(activityProvider);
  }
}
