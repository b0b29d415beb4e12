/*
 * Fills the injected fields of an AchievementDialog. The OkDialog injector runs first, then
 * imageLoader and accentColor are set from their providers. Instances are built only through
 * create.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.base.OkDialog;

import javax.inject.Provider;

public final class AchievementDialogMembersInjector implements MembersInjector<AchievementDialog> {
    private final MembersInjector<OkDialog> supertypeInjector;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AccentColor> accentColorProvider;

    private AchievementDialogMembersInjector(MembersInjector<OkDialog> supertypeInjector,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AccentColor> accentColorProvider) {
        // Only checked with assertions enabled; otherwise a null provider waits until
        // injectMembers to fail.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
    }

    @Override
    public void injectMembers(AchievementDialog instance) {
        // A null dialog is refused before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields set by the OkDialog injector come first, then this class's own.
        supertypeInjector.injectMembers(instance);
        instance.imageLoader = imageLoaderProvider.get();
        // Each injection asks the provider anew; the dialog keeps what it gets for its lifetime.
        instance.accentColor = accentColorProvider.get();
    }

    public static MembersInjector<AchievementDialog> create(MembersInjector<OkDialog> supertypeInjector,
                                                            Provider<ImageLoader> imageLoaderProvider,
                                                            Provider<AccentColor> accentColorProvider) {
        return new AchievementDialogMembersInjector(supertypeInjector, imageLoaderProvider, accentColorProvider);
    }
}
