/*
 * Sets a PhotoPicker's context, activity and permissionRequester from three providers each time
 * injectMembers runs, leaving imageUri and the result callback untouched. The PhotoPicker factory
 * calls this right after its no-argument constructor, before any pick or capture method can be
 * used.
 */
package velrato.android.virtuagym.structure.presentation.widget.photopicker;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.permission.PermissionRequester;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoPicker_MembersInjector implements MembersInjector<PhotoPicker> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  @Override
  public void injectMembers(PhotoPicker instance) {
    // Rejects null at once instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context and activity come from separate providers: PhotoPicker uses activity for the cache
    // dir, content resolver and FileProvider uri, and context for querying handlers and granting
    // uri permissions.
    instance.context = contextProvider.get();
    instance.activity = activityProvider.get();
    instance.permissionRequester = permissionRequesterProvider.get();
  }

  private PhotoPicker_MembersInjector(
      Provider<Context> contextProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PermissionRequester> permissionRequesterProvider) {
    // Asserts only fire with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException when injectMembers runs.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static MembersInjector<PhotoPicker> create(
      Provider<Context> contextProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PermissionRequester> permissionRequesterProvider) {
    return new PhotoPicker_MembersInjector(contextProvider, activityProvider, permissionRequesterProvider);
  }
}
