/*
 * Fills UserProfileActivity's injectable fields for Dagger. The BaseActivity injector runs first,
 * then the presenter, adapter, image loader, dialog factory and photo picker are each taken from
 * their own provider and assigned directly. Instances are created only through create, which keeps
 * all six dependencies. Every injectMembers call asks each provider again, so whether two
 * activities share an instance depends on how that provider is scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfilePresenter;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

import javax.inject.Provider;

public final class UserProfileActivityMembersInjector implements MembersInjector<UserProfileActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<ProfilePresenter> presenterProvider;
  private final Provider<ProfileAdapter> adapterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DialogFactory> dialogProvider;
  private final Provider<PhotoPicker> imagePickerProvider;

  @Override
  public final void injectMembers(UserProfileActivity instance) {
    // A null activity fails at once with a clear message instead of failing later on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base class are filled before this class's own, so a single call
    // covers both levels.
    parentInjector.injectMembers(instance);
    // The fields are package-private, which is why this class lives in the activity's package.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.dialogs = dialogProvider.get();
    instance.imagePicker = imagePickerProvider.get();
  }

  private UserProfileActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogFactory> dialogProvider,
      Provider<PhotoPicker> imagePickerProvider) {  
    // These asserts take effect only when Java assertions are enabled at runtime, which Android
    // does not do by default; otherwise a null provider goes unnoticed until injectMembers calls
    // it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert imagePickerProvider != null;
    this.imagePickerProvider = imagePickerProvider;
  }

  public static MembersInjector<UserProfileActivity> create(MembersInjector<BaseActivity> parentInjector,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogFactory> dialogProvider,
      Provider<PhotoPicker> imagePickerProvider) {  
      return new UserProfileActivityMembersInjector(parentInjector, presenterProvider, adapterProvider, imageLoaderProvider, dialogProvider, imagePickerProvider);
  }
}
