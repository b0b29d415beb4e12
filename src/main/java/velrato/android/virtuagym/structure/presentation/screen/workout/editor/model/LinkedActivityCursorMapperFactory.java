/*
 * Dagger factory producing a fresh LinkedActivityCursorMapper on each get call, run through the
 * given members injector before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LinkedActivityCursorMapperFactory implements Factory<LinkedActivityCursorMapper> {
    private final MembersInjector<LinkedActivityCursorMapper> provider;

    @Override
    public LinkedActivityCursorMapper get() {
        LinkedActivityCursorMapper mapper = new LinkedActivityCursorMapper();
        provider.injectMembers(mapper);
        return mapper;
    }

    private LinkedActivityCursorMapperFactory(MembersInjector<LinkedActivityCursorMapper> provider) {
        // This assert is skipped unless assertions are enabled, leaving a null injector to fail
        // inside get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<LinkedActivityCursorMapper> create(MembersInjector<LinkedActivityCursorMapper> membersInjector) {
        // This is the only entry point, since the constructor is private.
        return new LinkedActivityCursorMapperFactory(membersInjector);
    }
}
