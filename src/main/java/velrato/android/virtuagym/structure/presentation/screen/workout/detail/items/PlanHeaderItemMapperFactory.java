/*
 * Creates a new PlanHeaderItemMapper on every get call and runs the given members injector on it.
 * Each caller therefore receives a separate mapper whose resources and duration formatter are
 * already set.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanHeaderItemMapperFactory implements Factory<PlanHeaderItemMapper> {
    private final MembersInjector<PlanHeaderItemMapper> membersInjector;

    private PlanHeaderItemMapperFactory(MembersInjector<PlanHeaderItemMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanHeaderItemMapper get() {
        PlanHeaderItemMapper instance = new PlanHeaderItemMapper();
        // Injection must follow construction, because the no-argument constructor leaves both
        // mapper fields null.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanHeaderItemMapper> create(MembersInjector<PlanHeaderItemMapper> membersInjector) {
        return new PlanHeaderItemMapperFactory(membersInjector);
    }
}
