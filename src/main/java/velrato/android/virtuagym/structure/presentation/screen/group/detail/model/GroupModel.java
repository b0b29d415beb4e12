package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import velrato.android.common.structure.domain.api.group.requester.GroupApi;

/**
 * Gives the group detail presenter the group api it joins and leaves groups with. groupApi is set
 * by GroupModelMembersInjector.
 */
public final class GroupModel {
    public GroupApi groupApi;
}
