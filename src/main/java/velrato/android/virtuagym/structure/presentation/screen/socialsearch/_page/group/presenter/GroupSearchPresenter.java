/*
 * Loads the groups that match the current query, one page at a time, and drives a GroupSearchView
 * with the results. SearchQueryAction sets query and calls loadPage(1), and the fragment's endless
 * scroll calls loadPage for later pages. Each request runs on the io scheduler and replies on the
 * main thread. There SearchResultAction converts and filters the groups and then replaces the list
 * for page 1 or appends to it for later pages, while ResetOnEmptyAction shows the empty state when
 * page 1 fails. groupApi and view must both be set before loadPage runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class GroupSearchPresenter {


    /**
    Injected by GroupSearchPresenterMembersInjector
     */
    GroupApi groupApi;

    /**
     * Holds every page request and the fragment's query subscription. The fragment clears it in
     * onPause, which unsubscribes all of them at once.
     */
    public CompositeSubscription subscriptions;

    // The requests of the current query. A new query's page 1 cancels them, so their late replies
    // cannot replace or extend its list.
    private final CompositeSubscription queryRequests = new CompositeSubscription();

    public GroupSearchPresenter() {
        subscriptions = new CompositeSubscription();
    }

    public SocialSearchSubjects searchSubjects;

    /**
     * Set only by SearchQueryAction. The fragment's first loadPage(1) runs before any query
     * arrives, so that request is sent with query still null.
     */
    String query;

    /**
     * Callbacks that the presenter and SearchQueryAction use to change the screen.
     * SearchGroupsFragment implements them.
     */
    public interface GroupSearchView {

        void showGroups(List<GroupSearchItem> groups);

        void appendGroups(List<GroupSearchItem> groups);

        void resetEndlessScroll();

        void showNoContent();

        void hideNoContent();

        void showList();

        void hideList();

        /**
         * Asked once for each group in each reply. When it returns true, only groups with
         * allowedToPost set are kept.
         */
        boolean shouldShowOnlyAllowedToPost();
    }

    public GroupSearchView view;

    public void loadPage(int page) {
        if (page == 1) {
            // Later pages do not clear anything, so page 2 and page 3 of one query can both be
            // pending at the same time.
            queryRequests.clear();
        }
        Subscription subscription = groupApi.searchGroups(query, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultAction(page), new ResetOnEmptyAction(page));

        // Each request goes into both composites: onPause can cancel it through subscriptions, and
        // the next query's page 1 can cancel it through queryRequests.
        subscriptions.add(subscription);
        queryRequests.add(subscription);
    }

    // Shows the empty state when the first page fails to load
    private final class ResetOnEmptyAction
            implements Action1 {

        private int page;

        public ResetOnEmptyAction(int page) {
            this.page = page;
        }

        /**
         * Gets the error. A failure on any page after the first leaves the list that is already
         * shown unchanged.
         */
        public final void call(Object obj) {
            if (page == 1) {
                view.hideList();
                view.showNoContent();
            }
        }
    }

    /**
     * Handles a successful reply. The page number fixed when the request was made decides whether
     * the list is replaced or extended.
     */
    private final class SearchResultAction implements Action1 {

        private int page;

        public SearchResultAction(int page) {
            this.page = page;
        }

        public final void call(Object obj) {

            // The reply is expected to be a List<Group>. Any other type fails at this cast with a
            // ClassCastException.
            List<Group> groups = (List<Group>) obj;

            List<GroupSearchItem> converted = new ArrayList<>();
            // Each Group becomes an item built from its id, name and avatar, and the items keep
            // the order the API returned.
            for (Group buddy : groups) {
                GroupSearchItem item = new GroupSearchItem(buddy.id,
                        buddy.name,
                        buddy.avatar);
                // In posting-only mode a group is kept only if it allows posting.
                // Otherwise every group is kept.
                if (view.shouldShowOnlyAllowedToPost()) {
                    if (buddy.allowedToPost) {
                        converted.add(item);
                    }
                } else {
                    converted.add(item);
                }
            }

            // Example in posting-only mode: page 1 returns 5 groups and none allows posting, so
            // converted is empty and the list is hidden in favour of the empty state.
            if (page == 1) {
                if (converted.isEmpty()) {
                    view.hideList();
                    view.showNoContent();
                } else {
                    view.hideNoContent();
                    view.showList();
                    view.showGroups(converted);
                }
            } else {
                // An empty later page appends nothing and leaves the list on screen, and the empty
                // state is not shown.
                view.appendGroups(converted);
            }
        }
    }
}
