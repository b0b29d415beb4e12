/*
 * Runs the group detail screen by loading a group with its first page of messages, turning them
 * into a header section and a messages section, and pushing the flattened list to GroupDetailView.
 * loadGroupAndMessages requests the group and flatMaps it through StoreGroupAndLoadMessages.
 * GroupLoadedAction then shows the details, followed by the messages or a placeholder. Join and
 * leave requests reload the group on success and flip loadedOnce, which decides whether a member
 * sees the header. Every subscription goes into one CompositeSubscription, and view is not
 * injected, so it must be assigned before any load.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.message.Message;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQuery;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoader.StoreGroupAndLoadMessages;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModel;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.StreamItemViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class GroupDetailPresenter {
    public GroupDetailBus bus;
    /**
     * Set after the first screen event is logged, so showGroupDetails logs it at most once per
     * presenter.
     */
    boolean hasTracked;
    public Group group;
    GroupModel model;
    /**
     * A successful leave in refreshGroup sets this to true and a successful join sets it to false;
     * shouldShowHeader reads it to decide whether a member sees the header.
     */
    public boolean loadedOnce = false;
    /**
     * Each section's list is replaced as a whole; as a LinkedHashMap, the map makes updateSections
     * emit sections in the order they were first put.
     */
    public Map<SectionType, List<? extends SortableItem>> sections = new LinkedHashMap<>();
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    SingleFitgroupQuery groupStore;
    GroupApi groupApi;
    public SyncEventBus syncManager;
    public Navigator navigator;
    AnalyticsLogger analytics;
    MessageInteractor messageApi;
    public GroupDetailLoader groupLoader;
    public GroupDetailView view;

    /**
     * Implemented by the screen; getGroupId supplies the id for every load, join, leave and
     * member-list request made here.
     */
    public interface GroupDetailView {
        int getGroupId();

        void hideAdminActions();

        void hideContent();

        void hideEmpty();

        void hideJoinButton();

        void hideLoading();

        void hideMessagesSection();

        void setImage(String str);

        void setTitle(String str);

        void showAdminActions();

        void showContent();

        void showItems(List<SortableItem> list);

        void showJoinButton();

        void showLoading();

        void showMessagesSection();
    }

    private final class GroupLoadedAction implements Action1<GroupDetailLoader.GroupAndMessages> {
        private GroupLoadedAction() {
        }

        @Override
        public final void call(GroupDetailLoader.GroupAndMessages groupAndMessages) {
            // Details go first, so showHeader puts the header section into sections before the
            // messages section.
            Group group = groupAndMessages.group;
            GroupDetailPresenter.this.showGroupDetails(group);
            List<Message> list = groupAndMessages.messages;
            // A non-empty list is shown as page 1 and replaces older messages. An empty list means
            // either a group that can't show messages (loadMessages skipped the request) or one
            // with no messages, and each case gets its own placeholder. Those branches hide the
            // loading indicator themselves because showPlaceholder does not.
            if (!list.isEmpty()) {
                GroupDetailPresenter.this.showMessages(group, 1, list);
            } else if (!group.canViewMessages()) {
                GroupDetailPresenter.this.showPlaceholder(R.string.social_group_messages_private_content);
                GroupDetailPresenter.this.view.hideLoading();
            } else {
                GroupDetailPresenter.this.showPlaceholder(R.string.social_group_messages_no_content);
                GroupDetailPresenter.this.view.hideLoading();
            }
            GroupDetailPresenter.this.view.showContent();
        }
    }

    /**
     * Binds the group and page of a message request so the callback can pass them to showMessages,
     * where page 1 replaces the list and later pages append.
     */
    public final class MessagesLoadedAction implements Action1<List<Message>> {
        private final Group group;
        private final int page;

        public MessagesLoadedAction(Group group, int page) {
            this.group = group;
            this.page = page;
        }

        @Override
        public final void call(List<Message> list) {
            GroupDetailPresenter.this.showMessages(this.group, this.page, list);
        }
    }

    /**
     * Keys of sections. The string argument is ignored, and display order comes from insertion
     * into the map, not from the order of the constants.
     */
    public enum SectionType {
        HEADER("header"),
        MESSAGES("messages");

        SectionType(String str) {
        }
    }

    /**
     * Fetches the group from the API, then StoreGroupAndLoadMessages stores it and loads message page 1.
     * Errors go to ErrorAction, and the subscription is added to subscriptions with the others.
     */
    public final void loadGroupAndMessages() {
        GroupDetailLoader groupDetailLoader = this.groupLoader;
        int groupId = this.view.getGroupId();
        // The request uses the loader's groupApi. observeOn puts the flatMap step and the
        // subscriber on the main thread, while the zip inside StoreGroupAndLoadMessages subscribes
        // on io itself.
        Subscription subscription = groupDetailLoader.groupApi.getGroup(groupId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap(new StoreGroupAndLoadMessages(groupDetailLoader))
                .subscribe(new GroupLoadedAction(), new ErrorAction());
        this.subscriptions.add(subscription);
    }

    /**
     * Non-members always get the header (with the join button). Members get it only once they
     * asked for the description (loadedOnce).
     */
    final boolean shouldShowHeader(Group group) {
        // A null group gives false and a group not joined gives true. A joined group gives true
        // only while loadedOnce is true.
        return group != null && (!group.joined || this.loadedOnce);
    }

    public final void showHeader(Group group) {
        // Holds zero or one header item. When the header is hidden, the empty list still replaces
        // HEADER, so a header shown earlier disappears and the section keeps its place in the map.
        ArrayList arrayList = new ArrayList();
        if (shouldShowHeader(group)) {
            // The header's flags, as its view holder reads them: pending invitation (cancel), joinable
            // (join, else ask for an invite), member count, joined (no button).
            arrayList.add(new GroupMember(group.id, group.pendingInvitation, group.joinable, group.nrMembers, group.joined, group.description));
            this.view.showMessagesSection();
        } else {
            this.view.hideMessagesSection();
        }
        this.sections.put(SectionType.HEADER, arrayList);
        updateSections();
    }

    final void showPlaceholder(int stringResId) {
        this.sections.put(SectionType.MESSAGES, Arrays.asList(new StreamItemViewType(stringResId)));
        updateSections();
    }

    private void updateSections() {
        // Rebuilds the full flat list in map order on every call; for example, one header item and
        // 10 messages give the view 11 items.
        ArrayList arrayList = new ArrayList();
        for (List<? extends SortableItem> list : this.sections.values()) {
            arrayList.addAll(list);
        }
        this.view.showItems(arrayList);
    }

    /**
     * Sends a leaveGroup request through model.groupApi for the view's group. A successful
     * response sets loadedOnce and reloads, an unsuccessful one changes nothing, and errors go to
     * ErrorAction. JoinButtonAction calls this when an invitation is pending.
     */
    public final void refreshGroup() {
        Action1 onResponse = new Action1() {
            @Override
            public final void call(Object obj) {
                if (((ApiResponse) obj).isSuccess()) {
                    GroupDetailPresenter.this.loadedOnce = true;
                    GroupDetailPresenter.this.loadGroupAndMessages();
                }
            }
        };
        int groupId = this.view.getGroupId();
        Subscription subscription = this.model.groupApi.leaveGroup(groupId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onResponse, new ErrorAction());
        this.subscriptions.add(subscription);
    }

    /**
     * A null group is ignored. The screen event is logged once per presenter, on the first
     * non-null group. The leave action follows joined, while posting needs both allowedToPost and
     * joined.
     */
    void showGroupDetails(Group group) {
        if (group != null) {
            if (!this.hasTracked) {
                this.analytics.logEvent(new NamedObjectEvent(ScreenEvent.GROUP_DETAIL, group.name));
                this.hasTracked = true;
            }
            // Kept so JoinButtonAction can check pendingInvitation later.
            this.group = group;
            if (group.joined) {
                this.view.showJoinButton();
            } else {
                this.view.hideJoinButton();
            }
            if (shouldShowHeader(group)) {
                this.view.showMessagesSection();
            } else {
                this.view.hideMessagesSection();
            }
            if (group.allowedToPost && group.joined) {
                this.view.showAdminActions();
            } else {
                this.view.hideAdminActions();
            }
            // The header image URL comes from Virtuagym.getThumbUrl with the "userpic/o" prefix
            // and the group's headerImage.
            this.view.setImage(Virtuagym.getThumbUrl("userpic/o", group.headerImage));
            this.view.setTitle(group.name);
            // showHeader repeats the shouldShowHeader test above, so the messages-section toggle
            // it makes agrees with this one.
            showHeader(group);
        }
    }

    void showMessages(Group group, int page, List<Message> list) {
        // Page 1 or lower starts a fresh list, while later pages add to the list already stored
        // under MESSAGES, changing it in place. With 10 messages per page, loading page 1 and then
        // page 2 leaves 20 items.
        List messageItems = this.sections.get(SectionType.MESSAGES);
        if (page <= 1) {
            messageItems = new ArrayList();
            // The loading indicator shown here is hidden at the end of the same call, after the
            // view has received the new items.
            this.view.showLoading();
        }
        for (Message message : list) {
            messageItems.add(new StreamItem(message.toSocialUpdate(false)));
        }
        this.sections.put(SectionType.MESSAGES, messageItems);
        updateSections();
        this.view.hideLoading();
    }

    public static final class StoredGroupLoadedAction implements Action1<Group> {
        final GroupDetailPresenter presenter;

        public StoredGroupLoadedAction(GroupDetailPresenter groupDetailPresenter) {
            this.presenter = groupDetailPresenter;
        }

        @Override
        public final void call(Group group) {
            this.presenter.loadGroupAndMessages();
            this.presenter.showGroupDetails(group);
        }
    }

    static final class JoinResponseAction implements Action1 {
        final GroupDetailPresenter presenter;

        JoinResponseAction(GroupDetailPresenter groupDetailPresenter) {
            this.presenter = groupDetailPresenter;
        }

        @Override
        public final void call(Object obj) {
            // On success, loadedOnce goes back to false and the group is reloaded, so a member who
            // just joined sees no header; other responses are ignored.
            if (((ApiResponse) obj).isSuccess()) {
                this.presenter.loadedOnce = false;
                this.presenter.loadGroupAndMessages();
            }
        }
    }

    /**
     * Reloads the group and its first message page when a groups sync has finished.
     */
    public static final class GroupsSyncListener extends SyncResultListener {
        final GroupDetailPresenter presenter;

        public GroupsSyncListener(GroupDetailPresenter groupDetailPresenter) {
            super(SyncTimestamps.SyncKey.GROUPS);
            this.presenter = groupDetailPresenter;
        }

        @Override
        public final void onSyncFinished() {
            this.presenter.loadGroupAndMessages();
        }
    }

    public static final class JoinButtonAction implements Action1<GroupMember> {
        final GroupDetailPresenter presenter;

        public JoinButtonAction(GroupDetailPresenter groupDetailPresenter) {
            this.presenter = groupDetailPresenter;
        }

        @Override
        public final void call(GroupMember member) {
            // Reads presenter.group, so showGroupDetails must have run with a non-null group
            // first. A pending invitation goes to refreshGroup's leave request; otherwise a join
            // is sent, and JoinResponseAction reloads on success.
            if (this.presenter.group.pendingInvitation) {
                this.presenter.refreshGroup();
            } else {
                JoinResponseAction onResponse = new JoinResponseAction(presenter);
                int groupId = presenter.view.getGroupId();
                Subscription subscription = presenter.model.groupApi.joinGroup(groupId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onResponse, new ErrorAction());
                presenter.subscriptions.add(subscription);
            }
        }
    }

    public static final class OpenMembersAction implements Action1<GroupMember> {
        final GroupDetailPresenter presenter;

        public OpenMembersAction(GroupDetailPresenter groupDetailPresenter) {
            this.presenter = groupDetailPresenter;
        }

        @Override
        public final void call(GroupMember member) {
            Navigator navigator = presenter.navigator;
            int groupId = presenter.view.getGroupId();
            // Opens GroupMembersActivity for the view's group id with a push-in-from-right slide,
            // passing the navigator's activity to newIntent.
            navigator.startActivityWithTransition(GroupMembersActivity.newIntent(navigator.activity, groupId), SlideTransition.PUSH_IN_FROM_RIGHT);
        }
    }
}
