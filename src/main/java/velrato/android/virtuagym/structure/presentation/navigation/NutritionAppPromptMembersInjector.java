/*
 * Sets the five package-private fields of a NutritionAppPrompt from their Providers, with one
 * get() per field per injection. NutritionAppPromptFactory runs it right after construction, and
 * showNutritionAppPrompt relies on every field being set. A null target throws
 * NullPointerException. The constructor's asserts check the providers only when Java assertions
 * are enabled.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;

import javax.inject.Provider;

public final class NutritionAppPromptMembersInjector implements MembersInjector {
    private final Provider<ContactLauncher> contactLauncherProvider;
    private final Provider<ResourceProvider> stringResolverProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Activity> activityProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The cast runs before the null check. A null argument passes the cast and reaches the
        // explicit throw, while another type throws ClassCastException.
        NutritionAppPrompt nutritionAppPrompt = (NutritionAppPrompt) instance;
        if (nutritionAppPrompt == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a provider throws partway through, the fields already assigned stay set and the later
        // ones stay null.
        nutritionAppPrompt.contactLauncher = contactLauncherProvider.get();
        // The stringResolver field is filled with the ResourceProvider dependency.
        nutritionAppPrompt.stringResolver = stringResolverProvider.get();
        nutritionAppPrompt.dialogFactory = dialogFactoryProvider.get();
        nutritionAppPrompt.navigator = navigatorProvider.get();
        nutritionAppPrompt.activity = activityProvider.get();
    }

    /**
     * Private; create passes the providers in this same order.
     */
    private NutritionAppPromptMembersInjector(Provider<ContactLauncher> contactLauncherProvider, Provider<ResourceProvider> stringResolverProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<Activity> activityProvider) {
        assert contactLauncherProvider != null;
        this.contactLauncherProvider = contactLauncherProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<NutritionAppPrompt> create(Provider<ContactLauncher> contactLauncherProvider, Provider<ResourceProvider> stringResolverProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<Activity> activityProvider) {
        return new NutritionAppPromptMembersInjector(contactLauncherProvider, stringResolverProvider, dialogFactoryProvider, navigatorProvider, activityProvider);
    }
}
