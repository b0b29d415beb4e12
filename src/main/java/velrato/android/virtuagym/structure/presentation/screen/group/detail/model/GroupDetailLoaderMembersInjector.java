/*
 * Fills a GroupDetailLoader's dependency fields from four providers, calling get on each provider
 * once per injectMembers call. It writes the fields directly. That reaches the package-private
 * messageApi and messageUseCase only because this class shares the loader's package. Whether
 * loaders share dependency instances depends on the providers passed to create.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQuery;

import javax.inject.Provider;

public final class GroupDetailLoaderMembersInjector implements MembersInjector<GroupDetailLoader> {
    private final Provider<SingleFitgroupQuery> groupUseCaseProvider;
    private final Provider<GroupApi> groupApiProvider;
    private final Provider<MessageInteractor> messageApiProvider;
    private final Provider<FitgroupStore> messageUseCaseProvider;

    private GroupDetailLoaderMembersInjector(Provider<SingleFitgroupQuery> groupUseCaseProvider, Provider<GroupApi> groupApiProvider, Provider<MessageInteractor> messageApiProvider, Provider<FitgroupStore> messageUseCaseProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException at the first injectMembers call.
        assert groupUseCaseProvider != null;
        this.groupUseCaseProvider = groupUseCaseProvider;
        assert groupApiProvider != null;
        this.groupApiProvider = groupApiProvider;
        assert messageApiProvider != null;
        this.messageApiProvider = messageApiProvider;
        assert messageUseCaseProvider != null;
        this.messageUseCaseProvider = messageUseCaseProvider;
    }

    @Override
    public final void injectMembers(GroupDetailLoader groupDetailLoader) {
        // A null target fails here, before any provider is asked for a value.
        if (groupDetailLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four assignments are independent of each other, and all of them complete before the
        // factory returns the loader.
        groupDetailLoader.groupUseCase = this.groupUseCaseProvider.get();
        groupDetailLoader.groupApi = this.groupApiProvider.get();
        groupDetailLoader.messageApi = this.messageApiProvider.get();
        groupDetailLoader.messageUseCase = this.messageUseCaseProvider.get();
    }

    public static MembersInjector<GroupDetailLoader> create(Provider<SingleFitgroupQuery> groupUseCaseProvider, Provider<GroupApi> groupApiProvider, Provider<MessageInteractor> messageApiProvider, Provider<FitgroupStore> messageUseCaseProvider) {
        return new GroupDetailLoaderMembersInjector(groupUseCaseProvider, groupApiProvider, messageApiProvider, messageUseCaseProvider);
    }
}
