/*
 * Creates ClientDetailPresenter instances for injection. get() constructs a presenter, whose
 * constructor already sets up its CompositeSubscription, and then lets the members injector fill
 * the remaining dependencies. Each call returns a new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClientDetailPresenterFactory implements Factory<ClientDetailPresenter> {
    private final MembersInjector<ClientDetailPresenter> membersInjector;

    private ClientDetailPresenterFactory(final MembersInjector<ClientDetailPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClientDetailPresenter> create(final MembersInjector<ClientDetailPresenter> membersInjector) {
        return new ClientDetailPresenterFactory(membersInjector);
    }

    @Override
    public final ClientDetailPresenter get() {
        final ClientDetailPresenter clientDetailPresenter = new ClientDetailPresenter();
        // The view field is not among the injected ones, so the returned presenter still needs a
        // view before use.
        this.membersInjector.injectMembers(clientDetailPresenter);
        return clientDetailPresenter;
    }
}
