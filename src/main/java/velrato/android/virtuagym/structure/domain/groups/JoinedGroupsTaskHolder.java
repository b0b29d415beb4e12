package velrato.android.virtuagym.structure.domain.groups;

import dagger.MembersInjector;

/**
 * Helper class that holds both a Provider <JoinedGroupsOnSubscribe> and a MembersInjector for JoinedGroupsOnSubscribe.
 */
public final class JoinedGroupsTaskHolder {

    /**
     * Both fields are public and stay null until something assigns them.
     */
    public javax.inject.Provider<JoinedGroupsOnSubscribe> providerJoinedGroupsTask;

    public MembersInjector<JoinedGroupsOnSubscribe> lazyJoinedGroupsTask;

}
