/*
 * Sets the database field of each RepsRecalculator that RepsRecalculatorFactory builds, taking one
 * reader from the provider per injection. A null instance is rejected with a NullPointerException
 * carrying a message.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;

import javax.inject.Provider;

public final class RepsRecalculatorMembersInjector implements MembersInjector<RepsRecalculator> {

    private final Provider<ActivityInstanceReader> databaseProvider;

    @Override
    public void injectMembers(RepsRecalculator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }

    /**
     * The assert only runs with assertions enabled; otherwise a null provider fails at the first
     * injection.
     */
    private RepsRecalculatorMembersInjector(Provider<ActivityInstanceReader> databaseProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<RepsRecalculator> create(Provider<ActivityInstanceReader> databaseProvider) {
        return new RepsRecalculatorMembersInjector(databaseProvider);
    }
}
