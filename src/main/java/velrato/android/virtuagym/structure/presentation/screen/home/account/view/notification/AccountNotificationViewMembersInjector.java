/*
 * Fills an AccountNotificationView first with the injections declared for RelativeLayout and then
 * with a presenter from the provider. AccountNotificationView.initView calls it through the view
 * component, after inflating the layout and before wiring the click listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountNotificationViewMembersInjector
        implements MembersInjector<AccountNotificationView> {

    private final MembersInjector<RelativeLayout> viewMembersInjector;
    private final Provider<AccountNotificationPresenter> presenterProvider;

    @Override
    public void injectMembers(AccountNotificationView instance) {
        // Rejects a null target before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first, so the view's own presenter field is always written
        // last.
        viewMembersInjector.injectMembers(instance);
        // Each call asks the provider again; whether views share one presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

    private AccountNotificationViewMembersInjector(
            MembersInjector<RelativeLayout> viewMembersInjector,
            Provider<AccountNotificationPresenter> presenterProvider) {
        assert viewMembersInjector != null;
        this.viewMembersInjector = viewMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountNotificationView> create(
            MembersInjector<RelativeLayout> viewMembersInjector,
            Provider<AccountNotificationPresenter> presenterProvider) {
        return new AccountNotificationViewMembersInjector(viewMembersInjector, presenterProvider);
    }
}
