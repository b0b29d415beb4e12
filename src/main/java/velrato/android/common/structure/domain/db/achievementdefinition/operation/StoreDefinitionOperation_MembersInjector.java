/*
 * Injects a StoreDefinitionOperation in two steps. The InsertOperation injector fills the
 * superclass fields first, then the definition field is set from its provider. Both collaborators
 * are passed once through create() and stay fixed. Because superclass injection comes first,
 * anything set by the super injector is already in place when the subclass field is assigned.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;

public final class StoreDefinitionOperation_MembersInjector implements MembersInjector<StoreDefinitionOperation> {
    private final MembersInjector<InsertOperation<AchievementDefinition>> superMembersInjector;
    private final Provider<AchievementDefinitionCollection> definitionProvider;

    @Override
    public final void injectMembers(StoreDefinitionOperation instance) {
        // A null target throws before either injector runs, so nothing is partially injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // The provider is called on each injection, so each operation gets its own request to the
        // provider rather than a value cached here.
        instance.definition = definitionProvider.get();
    }

    private StoreDefinitionOperation_MembersInjector(MembersInjector<InsertOperation<AchievementDefinition>> superMembersInjector,
                                           Provider<AchievementDefinitionCollection> definitionProvider) {
        // These asserts act only when assertions are enabled. Otherwise a null collaborator is
        // kept and surfaces as a NullPointerException inside injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert definitionProvider != null;
        this.definitionProvider = definitionProvider;
    }

    public static MembersInjector<StoreDefinitionOperation> create(MembersInjector<InsertOperation<AchievementDefinition>> superMembersInjector,
                                                                   Provider<AchievementDefinitionCollection> definitionProvider) {
        return new StoreDefinitionOperation_MembersInjector(superMembersInjector, definitionProvider);
    }
}
