/*
 * Injects a StoreInstanceOperation in two steps. The InsertOperation injector sets the superclass
 * fields first. Then the operation's field named instance receives an AchievementInstanceMapper
 * from the provider held in definitionProvider. Both collaborators are fixed through create() and
 * kept for the injector's lifetime.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

public final class StoreInstanceOperation_MembersInjector implements MembersInjector<StoreInstanceOperation> {
    private final MembersInjector<InsertOperation<AchievementInstance>> superMembersInjector;
    private final Provider<AchievementInstanceMapper> definitionProvider;

    @Override
    public final void injectMembers(StoreInstanceOperation instance) {
        // A null target throws before either injector runs, so nothing is partially injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // The provider is called again on each injection rather than once per injector. Despite
        // its name, this field holds the mapper supplier.
        instance.instance = definitionProvider.get();
    }

    private StoreInstanceOperation_MembersInjector(MembersInjector<InsertOperation<AchievementInstance>> superMembersInjector,
                                         Provider<AchievementInstanceMapper> definitionProvider) {
        // These asserts act only when assertions are enabled. Otherwise a null collaborator is
        // stored and fails later in injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert definitionProvider != null;
        this.definitionProvider = definitionProvider;
    }

    public static MembersInjector<StoreInstanceOperation> create(MembersInjector<InsertOperation<AchievementInstance>> superMembersInjector,
                                                                 Provider<AchievementInstanceMapper> definitionProvider) {
        return new StoreInstanceOperation_MembersInjector(superMembersInjector, definitionProvider);
    }
}
