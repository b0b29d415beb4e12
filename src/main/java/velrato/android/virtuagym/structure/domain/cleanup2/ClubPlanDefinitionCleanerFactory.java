/*
 * Dagger factory that returns a new ClubPlanDefinitionCleaner on each get call, already passed
 * through the members injector so database and planDefinitionMapper are set. The private
 * constructor leaves create as the only way to build it.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubPlanDefinitionCleanerFactory implements Factory {
    private final MembersInjector<ClubPlanDefinitionCleaner> membersInjector;

    private ClubPlanDefinitionCleanerFactory(MembersInjector<ClubPlanDefinitionCleaner> membersInjector) {
        // Checked only when the JVM runs with assertions on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        ClubPlanDefinitionCleaner instance = new ClubPlanDefinitionCleaner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubPlanDefinitionCleaner> create(MembersInjector<ClubPlanDefinitionCleaner> membersInjector) {
        return new ClubPlanDefinitionCleanerFactory(membersInjector);
    }
}
