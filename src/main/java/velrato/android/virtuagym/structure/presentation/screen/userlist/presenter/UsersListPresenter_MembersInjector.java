/*
 * Fills a UsersListPresenter's navigator and events fields from their providers. create and the
 * private constructor take the providers in the order navigator then events, and injectMembers
 * asks each provider once per call.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;

import javax.inject.Provider;

public final class UsersListPresenter_MembersInjector<P extends UsersListPresenter.UsersListView> implements MembersInjector<UsersListPresenter<P>> {
    private final Provider<UserListEvents> eventsProvider;
    private final Provider<Navigator> navigatorProvider;

    private UsersListPresenter_MembersInjector(Provider<Navigator> navigatorProvider, Provider<UserListEvents> eventsProvider) {
        // These asserts reject null providers only when Java assertions are enabled.
        assert navigatorProvider != null;

        this.navigatorProvider = navigatorProvider;
        assert eventsProvider != null;

        this.eventsProvider = eventsProvider;
    }

    @Override
    public final void injectMembers(UsersListPresenter<P> instance) {
        // A null target fails at once with NullPointerException before any provider is asked.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            UsersListPresenter<P> usersListPresenter = instance;
            // The fields are written directly, so they must stay visible within this package.
            usersListPresenter.navigator = this.navigatorProvider.get();
            usersListPresenter.events = this.eventsProvider.get();
        }
    }

    public static <P extends UsersListPresenter.UsersListView> MembersInjector<UsersListPresenter<P>> create(
            Provider<Navigator> navigatorProvider,
            Provider<UserListEvents> eventsProvider) {
        return new UsersListPresenter_MembersInjector<>(navigatorProvider, eventsProvider);
    }
}
