/*
 * Creates a new NutritionAppPrompt on each get() and injects its fields before returning.
 * showNutritionAppPrompt can be called on the result at once.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NutritionAppPromptFactory implements Factory {
    private final MembersInjector<NutritionAppPrompt> promptMembersInjector;

    @Override
    public final Object get() {
        NutritionAppPrompt instance = new NutritionAppPrompt();
        promptMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; create wraps the given injector.
     */
    private NutritionAppPromptFactory(MembersInjector<NutritionAppPrompt> promptMembersInjector) {
        assert promptMembersInjector != null;
        this.promptMembersInjector = promptMembersInjector;
    }

    public static Factory<NutritionAppPrompt> create(MembersInjector<NutritionAppPrompt> promptMembersInjector) {
        return new NutritionAppPromptFactory(promptMembersInjector);
    }
}
