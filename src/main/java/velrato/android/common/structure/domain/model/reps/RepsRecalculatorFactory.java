/*
 * Supplies RepsRecalculator instances for dependency injection. Each get() creates a new
 * recalculator and sets its database field through the members injector before returning it.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RepsRecalculatorFactory implements Factory<RepsRecalculator> {

    private final MembersInjector<RepsRecalculator> membersInjector;

    @Override
    public RepsRecalculator get() {
        RepsRecalculator instance = new RepsRecalculator();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is only checked when assertions are enabled.
     */
    private RepsRecalculatorFactory(MembersInjector<RepsRecalculator> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<RepsRecalculator> create(MembersInjector<RepsRecalculator> membersInjector) {
        return new RepsRecalculatorFactory(membersInjector);
    }
}
