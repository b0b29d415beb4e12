/*
 * Sets PermissionRequester's package-private activity field from an Activity provider;
 * PermissionRequesterFactory injects every new instance this way, and the activity is then used
 * for both the self-check and the permission dialog.
 */
package velrato.android.common.structure.presentation.permission;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionRequesterMembersInjector
    implements MembersInjector<PermissionRequester> {
  private final Provider<Activity> activityProvider;

  private PermissionRequesterMembersInjector(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(PermissionRequester instance) {
    // Null targets are refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<PermissionRequester> create(Provider<Activity> activityProvider) {
    return new PermissionRequesterMembersInjector(activityProvider);
  }
}
