/*
 * Supplies the PrimaryColor held by a DomainModule, rereading the module's field on every get().
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.task.PrimaryColor;
import dagger.internal.Factory;

public final class PrimaryColorFactory implements Factory<PrimaryColor> {
    private final DomainModule module;

    private PrimaryColorFactory(DomainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PrimaryColor get() {
        PrimaryColor primaryColor = module.primaryColor;
        // A DomainModule accepts a null primary color, so the failure is deferred to here and
        // repeats on every call.
        if (primaryColor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return primaryColor;
    }

    public static Factory<PrimaryColor> create(DomainModule module) {
        return new PrimaryColorFactory(module);
    }
}
