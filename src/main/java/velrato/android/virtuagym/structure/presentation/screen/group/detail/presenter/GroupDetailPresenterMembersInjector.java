/*
 * Fills a GroupDetailPresenter's nine dependency fields from providers, calling get on each once
 * per injectMembers call. It writes the fields directly. That reaches the package-private
 * groupStore, groupApi, analytics, messageApi and model only because this class shares the
 * presenter's package. Whether presenters share a GroupModel or GroupDetailLoader depends on the
 * providers handed to create.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQuery;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModel;

import javax.inject.Provider;

public final class GroupDetailPresenterMembersInjector implements MembersInjector<GroupDetailPresenter> {
    private final Provider<GroupApi> groupApiProvider;
    private final Provider<MessageInteractor> messageApiProvider;
    private final Provider<GroupDetailLoader> groupLoaderProvider;
    private final Provider<SyncEventBus> syncManagerProvider;
    private final Provider<SingleFitgroupQuery> groupStoreProvider;
    private final Provider<GroupDetailBus> busProvider;
    private final Provider<GroupModel> modelProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(GroupDetailPresenter groupDetailPresenter) {
        // A null presenter fails here, before any provider is asked for a value.
        if (groupDetailPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in the constructor's parameter order. loadGroupAndMessages reads groupLoader,
        // join and leave use model, showGroupDetails uses analytics and OpenMembersAction uses
        // navigator, so a provider returning null for one of these makes those calls fail.
        groupDetailPresenter.navigator = this.navigatorProvider.get();
        groupDetailPresenter.groupStore = this.groupStoreProvider.get();
        groupDetailPresenter.groupApi = this.groupApiProvider.get();
        groupDetailPresenter.syncManager = this.syncManagerProvider.get();
        groupDetailPresenter.analytics = this.analyticsProvider.get();
        // Every GroupDetailBus instance sees the same static subjects, whichever instance this
        // provider returns.
        groupDetailPresenter.bus = this.busProvider.get();
        groupDetailPresenter.messageApi = this.messageApiProvider.get();
        groupDetailPresenter.groupLoader = this.groupLoaderProvider.get();
        groupDetailPresenter.model = this.modelProvider.get();
    }

    /**
     * Parameter order differs from the field declaration order. create passes its arguments
     * straight through, so callers must supply navigator, groupStore, groupApi, syncManager,
     * analytics, bus, messageApi, groupLoader and model in that order.
     */
    private GroupDetailPresenterMembersInjector(Provider<Navigator> navigatorProvider, Provider<SingleFitgroupQuery> groupStoreProvider, Provider<GroupApi> groupApiProvider, Provider<SyncEventBus> syncManagerProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<GroupDetailBus> busProvider, Provider<MessageInteractor> messageApiProvider, Provider<GroupDetailLoader> groupLoaderProvider, Provider<GroupModel> modelProvider) {
        // The asserts are checked only when assertions are enabled; otherwise a null provider
        // shows up as a NullPointerException in injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert groupStoreProvider != null;
        this.groupStoreProvider = groupStoreProvider;
        assert groupApiProvider != null;
        this.groupApiProvider = groupApiProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert messageApiProvider != null;
        this.messageApiProvider = messageApiProvider;
        assert groupLoaderProvider != null;
        this.groupLoaderProvider = groupLoaderProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<GroupDetailPresenter> create(Provider<Navigator> navigatorProvider, Provider<SingleFitgroupQuery> groupStoreProvider, Provider<GroupApi> groupApiProvider, Provider<SyncEventBus> syncManagerProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<GroupDetailBus> busProvider, Provider<MessageInteractor> messageApiProvider, Provider<GroupDetailLoader> groupLoaderProvider, Provider<GroupModel> modelProvider) {
        return new GroupDetailPresenterMembersInjector(navigatorProvider, groupStoreProvider, groupApiProvider, syncManagerProvider, analyticsProvider, busProvider, messageApiProvider, groupLoaderProvider, modelProvider);
    }
}
