/*
 * Supplies a ClubActivityDefinitionCleaner with its dependencies. The injectMembers method casts
 * the object, rejects null, lets the CleanupCountOnSubscribe injector fill the base type's fields,
 * and then assigns database and definitionStore from their providers. The three collaborators are
 * fixed by create and never reassigned, so one injector can serve any number of cleaners.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import javax.inject.Provider;

public final class ClubActivityDefinitionCleanerMembersInjector implements MembersInjector {
    private final Provider<ActivityDefinitionProvider> databaseProvider;
    private final Provider<ActivityDefinitionMapper> definitionStoreProvider;
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;

    private ClubActivityDefinitionCleanerMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<ActivityDefinitionProvider> databaseProvider2, Provider<ActivityDefinitionMapper> definitionStoreProvider2) {
        // These asserts hold only with assertions enabled. Without them, a null provider shows up
        // as a NullPointerException on the first injectMembers call.
        assert parentInjector2 != null;
        this.parentInjector = parentInjector2;
        assert databaseProvider2 != null;
        this.databaseProvider = databaseProvider2;
        assert definitionStoreProvider2 != null;
        this.definitionStoreProvider = definitionStoreProvider2;
    }

    @Override
    public final void injectMembers(Object obj) {
        // A wrong type fails here with ClassCastException. A null gets past the cast and is caught
        // by the explicit check.
        ClubActivityDefinitionCleaner instance = (ClubActivityDefinitionCleaner) obj;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, so the subclass fields are written onto an instance
        // whose base state is already in place.
        this.parentInjector.injectMembers(instance);
        // Both providers are queried on each call, database first, then definitionStore.
        instance.database = this.databaseProvider.get();
        instance.definitionStore = this.definitionStoreProvider.get();
    }

    public static MembersInjector<ClubActivityDefinitionCleaner> create(MembersInjector<CleanupCountOnSubscribe> parentInjector2, Provider<ActivityDefinitionProvider> databaseProvider2, Provider<ActivityDefinitionMapper> definitionStoreProvider2) {
        return new ClubActivityDefinitionCleanerMembersInjector(parentInjector2, databaseProvider2, definitionStoreProvider2);
    }
}
