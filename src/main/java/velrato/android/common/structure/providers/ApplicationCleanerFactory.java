/*
 * Provides the EventBus binding from the module's abstract getApplicationCleaner and calls it on
 * every get, so whether one instance is shared is up to the subclass.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.cleanup.EventBus;

import dagger.internal.Factory;

public final class ApplicationCleanerFactory implements Factory<EventBus> {
    private final BaseAppModule module;

    private ApplicationCleanerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EventBus get() {
        EventBus provided = module.getApplicationCleaner();
        // A subclass returning null fails here with NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<EventBus> create(BaseAppModule module) {
        return new ApplicationCleanerFactory(module);
    }
}
