/*
 * Fills the injectable fields of a GroupApi. The fields declared on ApiCallHelper go through the
 * parent injector first. Then the user profile, the two response parsers and the group mapper come
 * from their own providers. Each provider is asked once per injectMembers call, in a fixed order.
 */
package velrato.android.common.structure.domain.api.group.requester;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseType;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseType;
import velrato.android.common.structure.domain.model.group.GroupMapper;

import javax.inject.Provider;

public final class GroupApiMembersInjector implements MembersInjector<GroupApi> {
    private final MembersInjector<ApiCallHelper> parentMembersInjector;
    private final Provider<UserProfile> userProfileProvider;
    /**
     * groupResponseProvider feeds the parser for search and listing, and groupListResponseProvider
     * feeds the single-group parser. Swapping them would make getGroup and the list calls parse
     * with the wrong response type.
     */
    private final Provider<GroupApiResponseType> groupResponseProvider;
    private final Provider<GroupDetailApiResponseType> groupListResponseProvider;
    private final Provider<GroupMapper> groupMapperProvider;

    @Override
    public final void injectMembers(GroupApi instance) {
        // A null instance stops here with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injector runs first, so the ApiCallHelper part of the instance is set before
        // the GroupApi fields.
        this.parentMembersInjector.injectMembers(instance);
        instance.userProfile = userProfileProvider.get();
        instance.groupResponseMapper = groupResponseProvider.get();
        instance.groupListResponseMapper = groupListResponseProvider.get();
        instance.groupModelMapper = groupMapperProvider.get();
    }

    /**
     * userProfileProvider comes second, right after the parent injector, so callers must keep
     * this argument order. Each null check takes effect only with assertions enabled.
     */
    private GroupApiMembersInjector(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<UserProfile> userProfileProvider, Provider<GroupApiResponseType> groupResponseProvider, Provider<GroupDetailApiResponseType> groupListResponseProvider, Provider<GroupMapper> groupMapperProvider) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert groupResponseProvider != null;
        this.groupResponseProvider = groupResponseProvider;
        assert groupListResponseProvider != null;
        this.groupListResponseProvider = groupListResponseProvider;
        assert groupMapperProvider != null;
        this.groupMapperProvider = groupMapperProvider;
    }

    /**
     * The arguments go to the constructor in the same order. The two response providers have
     * different types, so passing them swapped does not compile.
     */
    public static MembersInjector<GroupApi> create(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<UserProfile> userProfileProvider, Provider<GroupApiResponseType> groupResponseProvider, Provider<GroupDetailApiResponseType> groupListResponseProvider, Provider<GroupMapper> groupMapperProvider) {
        return new GroupApiMembersInjector(parentMembersInjector, userProfileProvider, groupResponseProvider, groupListResponseProvider, groupMapperProvider);
    }
}
