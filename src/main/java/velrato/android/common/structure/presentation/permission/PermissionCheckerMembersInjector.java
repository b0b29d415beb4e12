/*
 * Fills PermissionChecker's package-private context field from a Context provider;
 * PermissionCheckerFactory calls injectMembers on every new instance, and the provider is asked
 * again for each injection.
 */
package velrato.android.common.structure.presentation.permission;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionCheckerMembersInjector implements MembersInjector<PermissionChecker> {
  private final Provider<Context> contextProvider;

  private PermissionCheckerMembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PermissionChecker instance) {
    // Rejecting null up front gives a clear message instead of a failure when the field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionCheckerMembersInjector(contextProvider);
  }
}
