/*
 * Assigns ContactLauncher's context from a Provider and asks the provider again on every
 * injection. ContactLauncherFactory calls it right after construction, before the launcher is
 * handed out.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactLauncherMembersInjector implements MembersInjector {
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The cast runs before the null check. A null argument passes the cast and then gets the
        // explicit NullPointerException, while an object of another type throws
        // ClassCastException.
        ContactLauncher contactLauncher = (ContactLauncher) instance;
        if (contactLauncher == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        contactLauncher.context = contextProvider.get();
    }

    private ContactLauncherMembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<ContactLauncher> create(Provider<Context> contextProvider) {
        return new ContactLauncherMembersInjector(contextProvider);
    }
}
