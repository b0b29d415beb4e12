/*
 * Supplies the AccentColor held by a DomainModule through Dagger's Factory interface; create()
 * wraps one module, and each get() rereads that module's field.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.task.AccentColor;
import dagger.internal.Factory;

public final class AccentColorFactory implements Factory<AccentColor> {
    private final DomainModule module;

    private AccentColorFactory(DomainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AccentColor get() {
        AccentColor accentColor = module.accentColor;
        // DomainModule accepts a null accent color, so the failure shows up here instead, on every
        // get().
        if (accentColor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return accentColor;
    }

    public static Factory<AccentColor> create(DomainModule module) {
        return new AccentColorFactory(module);
    }
}
