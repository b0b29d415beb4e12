/*
 * Singleton enum factory; get() returns a new LinkedItemGrouper on every call, with nothing
 * injected.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.internal.Factory;

public enum LinkedItemGrouperFactory implements Factory<LinkedItemGrouper> {
    INSTANCE;
    @Override
    public LinkedItemGrouper get() {
        return new LinkedItemGrouper();
    }

    public static Factory<LinkedItemGrouper> create() {
        return INSTANCE;
    }
}
