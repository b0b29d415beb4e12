/*
 * Builds NeoHealthPresenter instances for the injection framework. Each get call creates a new
 * presenter and runs the members injector on it before returning it, so the connection field that
 * isConnected reads is already set. A factory can only be built through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthPresenterFactory implements Factory<NeoHealthPresenter> {
    private final MembersInjector<NeoHealthPresenter> membersInjector;

    private NeoHealthPresenterFactory(MembersInjector<NeoHealthPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NeoHealthPresenter> create(MembersInjector<NeoHealthPresenter> membersInjector) {
        return new NeoHealthPresenterFactory(membersInjector);
    }

    @Override
    public final NeoHealthPresenter get() {
        NeoHealthPresenter neoHealthPresenter = new NeoHealthPresenter();
        this.membersInjector.injectMembers(neoHealthPresenter);
        return neoHealthPresenter;
    }
}
