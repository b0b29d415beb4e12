/*
 * Supplies the Edition from BaseAppModule.provideEdition() as a Dagger Factory: create binds the
 * module once, and every get() asks it again and checks the result for null.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.edition.Edition;

import dagger.internal.Factory;

public final class SubscriptionTypeFactory implements Factory<Edition> {
    private final BaseAppModule module;

    private SubscriptionTypeFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Edition get() {
        Edition provided = module.provideEdition();
        // There is no fallback Edition; a null answer stops injection here.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Edition> create(BaseAppModule module) {
        return new SubscriptionTypeFactory(module);
    }
}
