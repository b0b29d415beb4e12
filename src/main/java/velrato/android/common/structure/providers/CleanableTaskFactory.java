/*
 * Supplies the CleanableTask passed into a DomainModule; each get() returns whatever the module's
 * field holds, so consumers of one module share one task object.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.task.CleanableTask;
import dagger.internal.Factory;

public final class CleanableTaskFactory implements Factory<CleanableTask> {
    private final DomainModule module;

    private CleanableTaskFactory(DomainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CleanableTask get() {
        CleanableTask cleanableTask = module.cleanableTask;
        // A DomainModule built without a task fails here on each get(), not at construction.
        if (cleanableTask == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cleanableTask;
    }

    public static Factory<CleanableTask> create(DomainModule module) {
        return new CleanableTaskFactory(module);
    }
}
