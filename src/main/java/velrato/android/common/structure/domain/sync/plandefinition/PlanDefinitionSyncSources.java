/*
 * Holds a MembersInjector and Provider pair for each of the seven plan definition sync types in
 * this package. The field names do not match the types they hold. For example, minePlanDefinitions
 * holds a Provider of DeletedPlanDefinitionSync, and planDefinitionClassifier holds one of
 * DownloadUsedPlanDefinitions, so go by the declared type. All the fields are public and are set
 * from outside this class.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanDefinitionSyncSources {

    public MembersInjector<DownloadPlatformPlanDefinitions> planDefinitionSyncTaskLazy;
    public Provider<DownloadPlatformPlanDefinitions> planDefinitionSyncTask;

    public MembersInjector<DeletedPlanDefinitionSync> minePlanDefinitionsLazy;
    public Provider<DeletedPlanDefinitionSync> minePlanDefinitions;

    public MembersInjector<UnsyncedPlanDefinitionSync> platformPlanDefinitionsLazy;
    public Provider<UnsyncedPlanDefinitionSync> platformPlanDefinitions;

    public MembersInjector<UpdatedPlanDefinitionSync> usedPlanDefinitionsLazy;
    public Provider<UpdatedPlanDefinitionSync> usedPlanDefinitions;

    public MembersInjector<DownloadUserPlanDefinitions> userPlanDefinitionsLazy;
    public Provider<DownloadUserPlanDefinitions> userPlanDefinitions;

    public MembersInjector<DownloadUsedPlanDefinitions> planDefinitionClassifierLazy;
    public Provider<DownloadUsedPlanDefinitions> planDefinitionClassifier;

    public MembersInjector<MinePlanDefinitionsSubscriber> mineSubscriberLazy;
    public Provider<MinePlanDefinitionsSubscriber> mineSubscriber;
}
