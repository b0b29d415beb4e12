package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import velrato.android.common.structure.presentation.permission.PermissionRequester;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityResultHandlerMembersInjector implements MembersInjector<ActivityResultHandler> {
  private final Provider<PermissionRequester> permissionRequesterProvider;

  private ActivityResultHandlerMembersInjector(Provider<PermissionRequester> permissionRequesterProvider)  {
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public final void injectMembers(ActivityResultHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissionRequester = permissionRequesterProvider.get();
  }

  public static MembersInjector<ActivityResultHandler> create(Provider<PermissionRequester> permissionRequesterProvider) {
      return new ActivityResultHandlerMembersInjector(permissionRequesterProvider);
  }
}
