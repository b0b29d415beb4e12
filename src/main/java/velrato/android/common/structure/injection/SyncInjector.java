/*
 * Declares one inject overload each for the sync service and the plan-definition uploader, chosen
 * by argument type.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionUploader;

public interface SyncInjector {
    void inject(SyncService syncService);

    void inject(PlanDefinitionUploader planDefinitionUploader);
}
