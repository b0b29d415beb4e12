/*
 * Fills the injectable fields of ImageZoomActivity. injectMembers rejects a null instance, lets
 * the BaseActivity injector set inherited fields first, then sets imageLoader from its provider.
 * ImageZoomActivity.onCreate relies on that field for loading its image.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class ImageZoomActivityMembersInjector implements MembersInjector<ImageZoomActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<ImageLoader> presenterProvider;

    @Override
    public final void injectMembers(ImageZoomActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set before the subclass field, following the class hierarchy.
        baseInjector.injectMembers(instance);
        instance.imageLoader = presenterProvider.get();
    }

    /**
     * Private, so instances come only from create; the asserts check for null only when assertions
     * are enabled.
     */
    private ImageZoomActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<ImageLoader> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ImageZoomActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ImageLoader> presenterProvider) {
        return new ImageZoomActivityMembersInjector(baseInjector, presenterProvider);
    }
}
