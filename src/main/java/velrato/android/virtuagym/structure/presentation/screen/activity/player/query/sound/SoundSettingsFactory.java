/*
 * Dagger factory for SoundSettings: each get call builds a new instance and lets the members
 * injector set its resource provider before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SoundSettingsFactory implements Factory<SoundSettings> {
    private final MembersInjector<SoundSettings> membersInjector;

    @Override
    public final SoundSettings get() {
        SoundSettings instance = new SoundSettings();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private SoundSettingsFactory(MembersInjector<SoundSettings> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SoundSettings> create(MembersInjector<SoundSettings> membersInjector) {
        return new SoundSettingsFactory(membersInjector);
    }
}
