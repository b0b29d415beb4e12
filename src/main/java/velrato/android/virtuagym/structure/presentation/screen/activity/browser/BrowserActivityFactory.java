package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a BrowserActivity with the no-argument constructor and injects its members before
 * returning it. Every get() returns a new instance.
 */
public final class BrowserActivityFactory implements Factory<BrowserActivity> {
  private final MembersInjector<BrowserActivity> activityProvider;

  @Override
  public final BrowserActivity get() {
    BrowserActivity instance = new BrowserActivity();
    activityProvider.injectMembers(instance);
    return instance;
  }

  private BrowserActivityFactory(MembersInjector<BrowserActivity> activityProvider) {
    // This check runs only when Java assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<BrowserActivity> create(MembersInjector<BrowserActivity> activityProvider) {    return new BrowserActivityFactory(activityProvider);
  }
}
