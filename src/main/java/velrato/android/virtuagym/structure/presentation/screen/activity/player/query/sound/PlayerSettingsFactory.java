/*
 * Dagger factory for AudioPlayer: each get call creates a new instance and has the members
 * injector fill its sound settings, asset manager and resource provider fields before returning
 * it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerSettingsFactory implements Factory<AudioPlayer> {
    private final MembersInjector<AudioPlayer> membersInjector;

    @Override
    public final AudioPlayer get() {
        AudioPlayer instance = new AudioPlayer();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private PlayerSettingsFactory(MembersInjector<AudioPlayer> membersInjector) {
        // The assert checks for null only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AudioPlayer> create(MembersInjector<AudioPlayer> membersInjector) {
        return new PlayerSettingsFactory(membersInjector);
    }
}
