/*
 * Dagger factory for ClubActivityDefinitionCleaner. Every get call constructs a new cleaner and
 * runs the stored members injector on it, so database and definitionStore are set before the
 * instance is returned. Instances of the factory come only from create, because the constructor is
 * private.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubActivityDefinitionCleanerFactory implements Factory {
    private final MembersInjector<ClubActivityDefinitionCleaner> membersInjector;

    private ClubActivityDefinitionCleanerFactory(MembersInjector<ClubActivityDefinitionCleaner> membersInjector) {
        // Enforced only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        ClubActivityDefinitionCleaner instance = new ClubActivityDefinitionCleaner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubActivityDefinitionCleaner> create(MembersInjector<ClubActivityDefinitionCleaner> membersInjector) {
        return new ClubActivityDefinitionCleanerFactory(membersInjector);
    }
}
