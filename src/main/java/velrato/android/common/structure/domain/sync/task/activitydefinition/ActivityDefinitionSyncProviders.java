package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Used together with the dagger DI framework, to provide the activity definition sync functionality.
 */
public final class ActivityDefinitionSyncProviders {

    /**
     * Plain public holders; nothing in this class assigns them, so each stays null until set
     * elsewhere.
     */
    public MembersInjector<DefaultDefinitionSync> defaultDefinitionSyncLazy;
    public Provider<DefaultDefinitionSync> defaultDefinitionSyncProvider;
    public MembersInjector<UserDefinitionSync> userDefinitionSyncLazy;
    public Provider<UserDefinitionSync> userDefinitionSyncProvider;
}
