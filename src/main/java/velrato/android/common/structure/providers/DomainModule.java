/*
 * Holds the accent color, primary color and cleanable task that AccentColorFactory,
 * PrimaryColorFactory and CleanableTaskFactory read. Values are stored as passed, nulls included;
 * a null only surfaces when its factory's get() is called.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.common.structure.domain.task.PrimaryColor;

public final class DomainModule {
    AccentColor accentColor;
    PrimaryColor primaryColor;
    CleanableTask cleanableTask;

    public DomainModule(
            AccentColor accentColor,
            PrimaryColor primaryColor,
            CleanableTask cleanableTask) {
        this.accentColor = accentColor;
        this.primaryColor = primaryColor;
        this.cleanableTask = cleanableTask;
    }
}
