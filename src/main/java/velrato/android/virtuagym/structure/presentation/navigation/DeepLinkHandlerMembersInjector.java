/*
 * Assigns the five collaborators of a DeepLinkHandler from their Providers, calling each provider
 * once per injection. Whether instances are shared therefore depends on the providers.
 * DeepLinkHandlerFactory runs this right after construction, and a null target throws
 * NullPointerException. The constructor's asserts check the providers only when Java assertions
 * are enabled.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandlerMembersInjector implements MembersInjector {
    private final Provider<Activity> activityProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<NutritionAppPrompt> nutritionAppPromptProvider;
    private final Provider<ContactLauncher> contactLauncherProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The cast runs before the null check. A null argument passes the cast and reaches the
        // explicit throw, while another type throws ClassCastException.
        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) instance;
        if (deepLinkHandler == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one after another. If a provider throws, the fields already set stay
        // assigned and the remaining ones stay null.
        deepLinkHandler.activity = activityProvider.get();
        deepLinkHandler.navigator = navigatorProvider.get();
        deepLinkHandler.nutritionAppPrompt = nutritionAppPromptProvider.get();
        deepLinkHandler.contactLauncher = contactLauncherProvider.get();
        deepLinkHandler.context = contextProvider.get();
    }

    /**
     * Private; create is the entry point and passes the providers in this same parameter order.
     */
    private DeepLinkHandlerMembersInjector(Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<NutritionAppPrompt> nutritionAppPromptProvider, Provider<ContactLauncher> contactLauncherProvider, Provider<Context> contextProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert nutritionAppPromptProvider != null;
        this.nutritionAppPromptProvider = nutritionAppPromptProvider;
        assert contactLauncherProvider != null;
        this.contactLauncherProvider = contactLauncherProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DeepLinkHandler> create(Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<NutritionAppPrompt> nutritionAppPromptProvider, Provider<ContactLauncher> contactLauncherProvider, Provider<Context> contextProvider) {
        return new DeepLinkHandlerMembersInjector(activityProvider, navigatorProvider, nutritionAppPromptProvider, contactLauncherProvider, contextProvider);
    }
}
