/*
 * Fills the compose activity's injected fields as a Dagger members injector. create stores one
 * provider for each field, plus the injector for the BaseActivity part. injectMembers first lets
 * that parent injector fill the inherited members, then assigns each of the activity's own fields
 * from a get on its provider. Each provider decides whether repeated injections share one object
 * or get a new one.
 */
package velrato.android.virtuagym.ui.message;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

import javax.inject.Provider;

public final class ComposePostActivityInjectorFactory implements MembersInjector<ComposePostActivity> {
  private final MembersInjector<BaseActivity> parentInjector;

  private final Provider<PhotoPicker> imagePickerProvider;

  private final Provider<UploadImageUseCase> uploaderProvider;

  private final Provider<AnalyticsLogger> trackerProvider;

  private final Provider<ImageLoader> spinnerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserProfile> sessionProvider;

  @Override
  public final void injectMembers(
    final ComposePostActivity activity
  ) {
    // A null activity is rejected with a NullPointerException before any provider is used.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass fields. The assignments below compile only
    // because those fields are package-private in the activity and this class is in the same
    // package.
    parentInjector.injectMembers(activity);
    activity.imagePicker = imagePickerProvider.get();
    activity.uploader = uploaderProvider.get();
    activity.analyticsTracker = trackerProvider.get();
    // The image loader comes from spinnerProvider and the user profile from sessionProvider, so
    // which object lands in which field depends on the order of create's arguments.
    activity.imageLoader = spinnerProvider.get();
    activity.navigator = navigatorProvider.get();
    activity.userProfile = sessionProvider.get();
  }

  private ComposePostActivityInjectorFactory(
    final MembersInjector<BaseActivity> parentInjector,
    final Provider<PhotoPicker> imagePickerProvider,
    final Provider<UploadImageUseCase> uploaderProvider,
    final Provider<AnalyticsLogger> trackerProvider,
    final Provider<ImageLoader> spinnerProvider,
    final Provider<Navigator> navigatorProvider,
    final Provider<UserProfile> sessionProvider
  ) {
    super();
    // Each null check is a Java assert and runs only when assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert (parentInjector) != (null);
    this.parentInjector = parentInjector;
    assert (imagePickerProvider) != (null);
    this.imagePickerProvider = imagePickerProvider;
    assert (uploaderProvider) != (null);
    this.uploaderProvider = uploaderProvider;
    assert (trackerProvider) != (null);
    this.trackerProvider = trackerProvider;
    assert (spinnerProvider) != (null);
    this.spinnerProvider = spinnerProvider;
    assert (navigatorProvider) != (null);
    this.navigatorProvider = navigatorProvider;
    assert (sessionProvider) != (null);
    this.sessionProvider = sessionProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private; arguments pass straight
   * through in the same order.
   */
  public static MembersInjector<ComposePostActivity> create(
    final MembersInjector<BaseActivity> parentInjector,
    final Provider<PhotoPicker> imagePickerProvider,
    final Provider<UploadImageUseCase> uploaderProvider,
    final Provider<AnalyticsLogger> trackerProvider,
    final Provider<ImageLoader> spinnerProvider,
    final Provider<Navigator> navigatorProvider,
    final Provider<UserProfile> sessionProvider
  ) {
    return (new ComposePostActivityInjectorFactory(parentInjector, imagePickerProvider, uploaderProvider, trackerProvider, spinnerProvider, navigatorProvider, sessionProvider));
  }
}
