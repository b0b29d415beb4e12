/*
 * Wraps two providers and copies one value from each onto a CardViewModel whenever injectMembers
 * runs, which CardViewModelFactory does on every get. Each call asks the providers again, so
 * whether view models share a UserProfile or Navigator depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import javax.inject.Provider;

/**
 * Sets userManager and navigator.
 */
public final class CardViewModelMembersInjector implements MembersInjector<CardViewModel> {

    private final Provider<UserProfile> userManagerProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public void injectMembers(CardViewModel instance) {
        // A null instance throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userManager = this.userManagerProvider.get();
            instance.navigator = this.navigatorProvider.get();
        }
    }

    private CardViewModelMembersInjector(Provider<UserProfile> userManagerProvider, Provider<Navigator> navigatorProvider) {
        // Checked only when JVM assertions are enabled.
        assert userManagerProvider != null;

        this.userManagerProvider = userManagerProvider;
        assert navigatorProvider != null;

        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<CardViewModel> create(Provider<UserProfile> userManagerProvider, Provider<Navigator> navigatorProvider) {
        return new CardViewModelMembersInjector(userManagerProvider, navigatorProvider);
    }
}
