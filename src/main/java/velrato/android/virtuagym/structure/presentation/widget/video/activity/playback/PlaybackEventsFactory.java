/*
 * Dagger factory that creates a new PlaybackEvents on each get() and runs its members injector.
 * The events flow through static subjects, so every instance shares them.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackEventsFactory implements Factory<PlaybackEvents> {

    private final MembersInjector<PlaybackEvents> membersInjector;

    @Override
    public final PlaybackEvents get() {
        // A new instance each time, but not a new event stream.
        PlaybackEvents instance = new PlaybackEvents();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PlaybackEventsFactory(MembersInjector<PlaybackEvents> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PlaybackEvents> create(MembersInjector<PlaybackEvents> membersInjector) {
        return new PlaybackEventsFactory(membersInjector);
    }
}
