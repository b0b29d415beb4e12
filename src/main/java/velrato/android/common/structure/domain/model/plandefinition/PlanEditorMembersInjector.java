/*
 * Fills a PlanEditor's db and resources fields from two providers. A factory such as
 * PlanEditorFactory calls injectMembers right after constructing each editor.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class PlanEditorMembersInjector implements MembersInjector<PlanEditor> {
    private final Provider<PlanQuery> dbProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    @Override
    public void injectMembers(PlanEditor instance) {
        // A null target fails at once with a message naming the cause, instead of at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.db = dbProvider.get();
        instance.resources = resourcesProvider.get();
    }

    private PlanEditorMembersInjector(Provider<PlanQuery> dbProvider, Provider<ResourceProvider> resourcesProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
        // on the first injectMembers call.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<PlanEditor> create(Provider<PlanQuery> dbProvider, Provider<ResourceProvider> resourcesProvider) {
        return new PlanEditorMembersInjector(dbProvider, resourcesProvider);
    }
}
