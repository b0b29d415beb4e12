/*
 * Dagger factory that builds a ConnectionOverviewPresenter and injects its fields at once,
 * returning a new presenter on every get. The private constructor leaves create as the only entry
 * point, and the injector passed there is used for every presenter this factory makes.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewPresenterFactory implements Factory<ConnectionOverviewPresenter> {
    private final MembersInjector<ConnectionOverviewPresenter> membersInjector;

    @Override
    public final ConnectionOverviewPresenter get() {
        // Injection must follow construction because LocationPermissionListener reads
        // permissionRequester and connectionManager, which are null before it.
        ConnectionOverviewPresenter presenter = new ConnectionOverviewPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    private ConnectionOverviewPresenterFactory(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewPresenter> create(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        return new ConnectionOverviewPresenterFactory(membersInjector);
    }
}
