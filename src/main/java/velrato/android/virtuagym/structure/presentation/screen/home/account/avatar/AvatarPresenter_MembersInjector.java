/*
 * Dagger members injector that fills AvatarPresenter's six injected fields, each from its own
 * Provider. The subscriptions field and the view field are left untouched, so the view must still
 * be assigned by the hosting screen. AvatarPresenter_Factory calls injectMembers right after
 * constructing a presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.avatar;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

public final class AvatarPresenter_MembersInjector implements MembersInjector<AvatarPresenter> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<ProfileHeaderEvents> userProfileBusProvider;

    private final Provider<PhotoPicker> imagePickerProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<ProfileAdapter> userProfileImageInteractorProvider;

    private final Provider<BitmapResizer> bitmapResizerProvider;

    /**
     * Calls each provider's get() once per injected instance, so whether two presenters share a
     * collaborator depends on how that provider is scoped.
     */
    @Override public final void injectMembers(AvatarPresenter instance) {
        // Fails fast with a descriptive message instead of a bare NullPointerException on the
        // first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = navigatorProvider.get();
        instance.userProfileBus = userProfileBusProvider.get();
        instance.imagePicker = imagePickerProvider.get();
        instance.activity = activityProvider.get();
        instance.userProfileImageInteractor = userProfileImageInteractorProvider.get();
        instance.bitmapResizer = bitmapResizerProvider.get();
    }

    /**
     * The asserts only run when assertions are enabled on the JVM; otherwise a null provider is
     * stored here and fails later, when injectMembers calls get() on it.
     */
    private AvatarPresenter_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<ProfileHeaderEvents> userProfileBusProvider,
            Provider<PhotoPicker> imagePickerProvider, Provider<Activity> activityProvider,
            Provider<ProfileAdapter> userProfileImageInteractorProvider,
            Provider<BitmapResizer> bitmapResizerProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert userProfileBusProvider != null;
        this.userProfileBusProvider = userProfileBusProvider;
        assert imagePickerProvider != null;
        this.imagePickerProvider = imagePickerProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userProfileImageInteractorProvider != null;
        this.userProfileImageInteractorProvider = userProfileImageInteractorProvider;
        assert bitmapResizerProvider != null;
        this.bitmapResizerProvider = bitmapResizerProvider;
    }

    /**
     * Static entry point for the generated component code; it takes the providers in the same
     * order the constructor stores them.
     */
    public static MembersInjector<AvatarPresenter> create(Provider<Navigator> navigatorProvider,
            Provider<ProfileHeaderEvents> userProfileBusProvider,
            Provider<PhotoPicker> imagePickerProvider, Provider<Activity> activityProvider,
            Provider<ProfileAdapter> userProfileImageInteractorProvider,
            Provider<BitmapResizer> bitmapResizerProvider) {
        return new AvatarPresenter_MembersInjector(navigatorProvider, userProfileBusProvider, imagePickerProvider, activityProvider, userProfileImageInteractorProvider, bitmapResizerProvider);
    }
}
