/*
 * Fills an AchievementBadge's injected fields for Dagger. injectMembers first runs the
 * RelativeLayout injector, then assigns the image loader, accent color and dp converter from their
 * providers. Instances come only from the static create factory, since the constructor is private.
 * Each injectMembers call asks every provider again, so whether badges share one loader or color
 * depends on how those providers are scoped.
 */
package velrato.android.common.structure.presentation.widget.achievement;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class AchievementBadgeMembersInjector implements MembersInjector<AchievementBadge> {
    private final MembersInjector<RelativeLayout> parentInjector;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<DpConverter> dimensionConverterProvider;

    @Override
    public void injectMembers(AchievementBadge instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected before the badge's own fields.
            parentInjector.injectMembers(instance);
            instance.mImageLoader = imageLoaderProvider.get();
            instance.mAccentColor = accentColorProvider.get();
            instance.mDimensionConverter = dimensionConverterProvider.get();
        }
    }

    private AchievementBadgeMembersInjector(
            MembersInjector<RelativeLayout> parentInjector,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AccentColor> accentColorProvider,
            Provider<DpConverter> dimensionConverterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, on the first injectMembers call.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert dimensionConverterProvider != null;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    public static MembersInjector<AchievementBadge> create(
            MembersInjector<RelativeLayout> parentInjector,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AccentColor> accentColorProvider,
            Provider<DpConverter> dimensionConverterProvider) {
        return new AchievementBadgeMembersInjector(parentInjector, imageLoaderProvider, accentColorProvider, dimensionConverterProvider);
    }
}
