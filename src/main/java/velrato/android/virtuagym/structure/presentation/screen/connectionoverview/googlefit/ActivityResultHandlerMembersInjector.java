/*
 * Fills the four injected fields of an ActivityResultHandler from their providers. The factory
 * calls create once with the providers and then calls injectMembers on each new handler. Every
 * call asks each provider again, so the handler gets whatever instance, new or shared, the
 * provider hands out. A null handler is refused with a NullPointerException before any field is
 * touched.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import android.app.Activity;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.ConnectionDependencies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityResultHandlerMembersInjector implements MembersInjector<ActivityResultHandler> {
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<ConnectionDependencies> dependenciesProvider;
  private final Provider<ActivityInstanceReader> activitiesProvider;

  /**
   * The asserts only run when the virtual machine has assertions enabled. Otherwise a null
   * provider is stored and throws a NullPointerException at its first get().
   */
  private ActivityResultHandlerMembersInjector(Provider<PermissionRequester> permissionRequesterProvider, Provider<Activity> activityProvider, Provider<ConnectionDependencies> dependenciesProvider, Provider<ActivityInstanceReader> activitiesProvider)  {
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert activitiesProvider != null;
    this.activitiesProvider = activitiesProvider;
  }

  @Override
  public final void injectMembers(ActivityResultHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in this order, but none depends on another. syncData and the
    // permission listener need all four set before they run.
    instance.permissionRequester = permissionRequesterProvider.get();
    instance.activity = activityProvider.get();
    instance.dependencies = dependenciesProvider.get();
    instance.activities = activitiesProvider.get();
  }

  public static MembersInjector<ActivityResultHandler> create(Provider<PermissionRequester> permissionRequesterProvider, Provider<Activity> activityProvider, Provider<ConnectionDependencies> dependenciesProvider, Provider<ActivityInstanceReader> activitiesProvider) {
      return new ActivityResultHandlerMembersInjector(permissionRequesterProvider, activityProvider, dependenciesProvider, activitiesProvider);
  }
}
