/*
 * Declares one distinctly named void method per data-layer type, such as the plan query, the
 * syncing loader, login, club requests and sync classes, each filling injected members of an
 * instance the caller has already built. Because every name differs, the caller chooses the method
 * directly rather than through overload resolution.
 */
package velrato.android.virtuagym.injection;

import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.virtuagym.structure.domain.api.club.list.ClubListRequest;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase.ClubRestrictedUseCase;
import velrato.android.virtuagym.structure.domain.api.login.club.RestrictedLogin;
import velrato.android.virtuagym.structure.domain.feature.FeatureSettings;
import velrato.android.virtuagym.structure.domain.sync2.SyncRunner;
import velrato.android.virtuagym.structure.domain.cleaning.SyncManager;
import velrato.android.virtuagym.structure.domain.sync.SyncingLoader;

public interface DataInjector {
    /**
     * Named for a database model, but the parameter type is PlanQuery, and that is what a caller
     * must pass.
     */
    void injectDbModel(PlanQuery planDb);
    void injectSyncingLoader(SyncingLoader memberDataHandler);
    void injectRestrictedLogin(RestrictedLogin login);
    void injectClubListRequest(ClubListRequest clubListRequest);
    void injectClubRestrictedUseCase(ClubRestrictedUseCase clubRestrictedUseCase);
    void injectSyncManager(SyncManager syncManager);
    void injectFeatureSettings(FeatureSettings featureSettings);
    void injectSyncRunner(SyncRunner syncRunner);
}
