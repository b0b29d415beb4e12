/*
 * Supplies ConnectionOverviewPresenter instances for dependency injection. get builds a new
 * presenter on every call and passes it to the stored members injector, which fills the injectable
 * fields before the presenter is returned. The only way to get a factory is create, which wraps
 * the injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewPresenterFactory implements Factory<ConnectionOverviewPresenter> {
    private final MembersInjector<ConnectionOverviewPresenter> membersInjector;

    @Override
    public ConnectionOverviewPresenter get() {
        ConnectionOverviewPresenter instance = new ConnectionOverviewPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionOverviewPresenterFactory(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewPresenter> create(MembersInjector<ConnectionOverviewPresenter> membersInjector) {
        return new ConnectionOverviewPresenterFactory(membersInjector);
    }
}
