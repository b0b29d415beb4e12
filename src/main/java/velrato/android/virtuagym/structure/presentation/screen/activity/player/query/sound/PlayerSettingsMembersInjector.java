/*
 * Dagger members injector that fills an AudioPlayer's fields from three providers. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import android.content.res.AssetManager;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class PlayerSettingsMembersInjector implements MembersInjector<AudioPlayer> {
    private final Provider<SoundSettings> soundSettingsProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    @Override
    public final void injectMembers(AudioPlayer instance) {
        // A null target is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so if a provider throws, the fields after it stay unset.
        instance.soundSettings = this.soundSettingsProvider.get();
        instance.assetManager = this.assetManagerProvider.get();
        instance.resourceRetriever = this.resourceProviderProvider.get();
    }

    private PlayerSettingsMembersInjector(Provider<SoundSettings> soundSettingsProvider, Provider<AssetManager> assetManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
        // These asserts check for null only when Java assertions are enabled.
        assert soundSettingsProvider != null;
        this.soundSettingsProvider = soundSettingsProvider;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static MembersInjector<AudioPlayer> create(Provider<SoundSettings> soundSettingsProvider, Provider<AssetManager> assetManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
        return new PlayerSettingsMembersInjector(soundSettingsProvider, assetManagerProvider, resourceProviderProvider);
    }
}
