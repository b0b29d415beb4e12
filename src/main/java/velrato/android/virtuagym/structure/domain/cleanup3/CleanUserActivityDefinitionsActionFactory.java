/*
 * Makes CleanUserActivityDefinitionsAction objects. The static create method wraps a members
 * injector, and each get builds a new action, runs the injector on it and returns it.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserActivityDefinitionsActionFactory implements Factory<CleanUserActivityDefinitionsAction> {
    private final MembersInjector<CleanUserActivityDefinitionsAction> membersInjector;

    private CleanUserActivityDefinitionsActionFactory(MembersInjector<CleanUserActivityDefinitionsAction> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CleanUserActivityDefinitionsAction get() {
        CleanUserActivityDefinitionsAction instance = new CleanUserActivityDefinitionsAction();
        // Each get returns a fresh action, so two returned instances never share a startTime
        // field.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanUserActivityDefinitionsAction> create(MembersInjector<CleanUserActivityDefinitionsAction> membersInjector) {
        return new CleanUserActivityDefinitionsActionFactory(membersInjector);
    }
}
