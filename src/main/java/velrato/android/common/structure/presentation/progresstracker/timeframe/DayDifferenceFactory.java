/*
 * Dagger factory whose single INSTANCE constant returns a new DayDifference on every get() call.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.internal.Factory;

public enum DayDifferenceFactory implements Factory<DayDifference> {
    INSTANCE;

    @Override
    public final DayDifference get() {
        return new DayDifference();
    }

    public static Factory<DayDifference> create() {
        return INSTANCE;
    }
}
