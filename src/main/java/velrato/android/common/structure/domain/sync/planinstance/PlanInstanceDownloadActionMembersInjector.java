/*
 * Fills the API loader and store fields of a PlanInstanceDownloadAction from two providers. create
 * wraps the providers; injectMembers checks the target and then takes one value from each provider
 * per call.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;

import javax.inject.Provider;

public final class PlanInstanceDownloadActionMembersInjector implements MembersInjector<PlanInstanceDownloadAction> {

    private final Provider<PlanInstanceLoader> planInstanceApiProvider;
    private final Provider<PlanInstanceStore> planInstanceStoreProvider;

    private PlanInstanceDownloadActionMembersInjector(Provider<PlanInstanceLoader> planInstanceApiProvider, Provider<PlanInstanceStore> planInstanceStoreProvider) {
        // Null providers are caught here only when assertions are enabled.
        assert planInstanceApiProvider != null;
        this.planInstanceApiProvider = planInstanceApiProvider;
        assert planInstanceStoreProvider != null;
        this.planInstanceStoreProvider = planInstanceStoreProvider;
    }

    @Override
    public void injectMembers(PlanInstanceDownloadAction instance) {
        // A null target fails fast, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // A fresh get per injection; sharing between actions depends on the provider's scope.
        instance.planInstanceApi = planInstanceApiProvider.get();
        instance.planInstanceStore = planInstanceStoreProvider.get();
    }

    public static MembersInjector<PlanInstanceDownloadAction> create(Provider<PlanInstanceLoader> planInstanceApiProvider, Provider<PlanInstanceStore> planInstanceStoreProvider) {
        return new PlanInstanceDownloadActionMembersInjector(planInstanceApiProvider, planInstanceStoreProvider);
    }
}
