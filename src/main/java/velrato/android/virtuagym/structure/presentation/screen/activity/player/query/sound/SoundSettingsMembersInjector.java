/*
 * Dagger members injector that gives a SoundSettings its resource provider, which every getter
 * there needs to read its default.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class SoundSettingsMembersInjector implements MembersInjector<SoundSettings> {
    private final Provider<ResourceProvider> resourceRetrieverProvider;

    @Override
    public final void injectMembers(SoundSettings instance) {
        // A null target is rejected with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so each SoundSettings gets whatever instance that
        // provider returns.
        instance.resourceRetriever = this.resourceRetrieverProvider.get();
    }

    private SoundSettingsMembersInjector(Provider<ResourceProvider> resourceRetrieverProvider) {
        assert resourceRetrieverProvider != null;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    public static MembersInjector<SoundSettings> create(Provider<ResourceProvider> resourceRetrieverProvider) {
        return new SoundSettingsMembersInjector(resourceRetrieverProvider);
    }
}
