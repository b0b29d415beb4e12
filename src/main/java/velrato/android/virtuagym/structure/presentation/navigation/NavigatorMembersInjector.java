/*
 * Dagger members injector that fills a Navigator's activity, session and contactLauncher fields
 * from three providers. NavigatorFactory calls it right after constructing each Navigator. Each
 * injection calls get() on every provider, so whether instances are shared depends on how those
 * providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;

public final class NavigatorMembersInjector implements MembersInjector<Navigator> {
  private final Provider<Activity> activityProvider;
  private final Provider<UserProfile> sessionProvider;
  private final Provider<ContactLauncher> contactLauncherProvider;

  private NavigatorMembersInjector(Provider<Activity> activityProvider, Provider<UserProfile> sessionProvider, Provider<ContactLauncher> contactLauncherProvider) {
    // These asserts run only when JVM assertions are enabled, so a null provider otherwise
    // surfaces later as an exception inside injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert contactLauncherProvider != null;
    this.contactLauncherProvider = contactLauncherProvider;
  }

  @Override
  public void injectMembers(Navigator instance) {
    // Rejects a null target explicitly with a descriptive message, rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which requires them to be non-private and this injector to
    // sit in Navigator's package.
    instance.activity = activityProvider.get();
    instance.session = sessionProvider.get();
    instance.contactLauncher= contactLauncherProvider.get();
  }

  public static MembersInjector<Navigator> create(Provider<Activity> activityProvider, Provider<UserProfile> sessionProvider, Provider<ContactLauncher> contactLauncherProvider) {
    return new NavigatorMembersInjector(activityProvider, sessionProvider, contactLauncherProvider);
  }
}
