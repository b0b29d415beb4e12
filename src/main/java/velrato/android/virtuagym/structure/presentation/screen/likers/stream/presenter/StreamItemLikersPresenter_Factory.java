/*
 * Builds StreamItemLikersPresenter instances. get creates a presenter with the no-argument
 * constructor and runs the members injector on it before returning, so every presenter it returns
 * has its fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StreamItemLikersPresenter_Factory implements Factory<StreamItemLikersPresenter> {
    private final MembersInjector<StreamItemLikersPresenter> membersInjector;

    @Override
    public final StreamItemLikersPresenter get() {
        StreamItemLikersPresenter instance = new StreamItemLikersPresenter();
        // Without this step socialUpdateApi and messageApi would stay null and fetchUsers would
        // fail on its first call.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private StreamItemLikersPresenter_Factory(MembersInjector<StreamItemLikersPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<StreamItemLikersPresenter> create(MembersInjector<StreamItemLikersPresenter> membersInjector) {
        return new StreamItemLikersPresenter_Factory(membersInjector);
    }
}
