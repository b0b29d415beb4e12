/*
 * Supplies AccountNotificationPresenter instances: each get calls the no-argument constructor,
 * then has the members injector fill the navigator and notificationQuery fields before the
 * instance is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountNotificationPresenterFactory
        implements Factory<AccountNotificationPresenter> {

    private final MembersInjector<AccountNotificationPresenter> membersInjector;

    @Override
    public AccountNotificationPresenter get() {
        AccountNotificationPresenter instance = new AccountNotificationPresenter();
        // Fields are null between construction and this call, so the presenter must not be handed
        // out before it.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private AccountNotificationPresenterFactory(
            MembersInjector<AccountNotificationPresenter> membersInjector) {
        // Only checked when JVM assertions are enabled; a null injector otherwise surfaces in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AccountNotificationPresenter> create(
            MembersInjector<AccountNotificationPresenter> membersInjector) {
        return new AccountNotificationPresenterFactory(membersInjector);
    }
}
