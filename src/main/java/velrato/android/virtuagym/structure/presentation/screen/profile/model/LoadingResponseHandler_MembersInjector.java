/*
 * Fills the public userProfileService field of LoadingResponseHandler from a Provider. The factory
 * calls injectMembers right after construction. Each injection calls get on the provider, so
 * whether handlers share one service depends on how that provider is bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import javax.inject.Provider;

public final class LoadingResponseHandler_MembersInjector implements MembersInjector<LoadingResponseHandler> {
  private final Provider<UserProfileService> userProfileServiceProvider;

  @Override
  public final void injectMembers(LoadingResponseHandler instance) {
    // A null instance is rejected before the provider is consulted, so a failed call never
    // triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfileService = userProfileServiceProvider.get();
  }

  private LoadingResponseHandler_MembersInjector(
      Provider<UserProfileService> userProfileServiceProvider) {
    // Checked only when assertions are enabled.
    assert userProfileServiceProvider != null;
    this.userProfileServiceProvider = userProfileServiceProvider;
  }

  public static MembersInjector<LoadingResponseHandler> create(
      Provider<UserProfileService> userProfileServiceProvider) {
    return new LoadingResponseHandler_MembersInjector(userProfileServiceProvider);
  }
}
