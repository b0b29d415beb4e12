/*
 * Dagger factory that builds a new PlaybackPresenter on each get() and fills its injected fields
 * before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackPresenterFactory implements Factory {

    private final MembersInjector<PlaybackPresenter> membersInjector;

    @Override
    public final Object get() {
        PlaybackPresenter item = new PlaybackPresenter();
        membersInjector.injectMembers(item);
        return item;
    }

    private PlaybackPresenterFactory(MembersInjector<PlaybackPresenter> membersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector fails on the
        // first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PlaybackPresenter> create(MembersInjector<PlaybackPresenter> membersInjector) {
        return new PlaybackPresenterFactory(membersInjector);
    }

}
