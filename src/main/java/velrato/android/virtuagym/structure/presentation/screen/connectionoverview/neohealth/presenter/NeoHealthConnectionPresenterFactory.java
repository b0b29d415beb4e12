/*
 * Dagger factory for NeoHealthConnectionPresenter. Each get builds a new presenter and runs the
 * members injector on it before returning. Every caller therefore receives its own instance, with
 * its collaborators filled but view and scannerDialog still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthConnectionPresenterFactory implements Factory<NeoHealthConnectionPresenter> {
    private final MembersInjector<NeoHealthConnectionPresenter> membersInjector;

    @Override
    public final NeoHealthConnectionPresenter get() {
        NeoHealthConnectionPresenter instance = new NeoHealthConnectionPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Checked only when assertions are enabled; a null injector otherwise fails on the first get.
     */
    private NeoHealthConnectionPresenterFactory(MembersInjector<NeoHealthConnectionPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NeoHealthConnectionPresenter> create(MembersInjector<NeoHealthConnectionPresenter> membersInjector) {
        return new NeoHealthConnectionPresenterFactory(membersInjector);
    }
}
