/*
 * Drives the challenge activity list. A caller attaches a view, then calls refresh or loadPage.
 * Each load asks the injected holder's social update service for one page of updates for the
 * view's challenge id, maps them to stream items and hands the accumulated list back to the view.
 * Both the view and retrieveInteractor must be set before any load, or the access throws. Every
 * running request is kept in subscriptions so the owner can cancel them all at once, and items
 * holds the list shown so far across pages.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loads the social updates of a challenge and hands them to its detail view.
 */
public final class ChallengeDetailPresenter
{
    /**
     * Filled by the members injector after construction; loadPage reads both the service and the
     * page size limit from it.
     */
    public ChallengeRetrieveHolder retrieveInteractor;
    /**
     * Stays null until the fragment assigns itself in onViewCreated; every access checks it first
     * and throws when it is unset.
     */
    ChallengeDetailView view;
    /**
     * Every load is added here, so clearing it from outside cancels pending results before they
     * reach the view.
     */
    final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Replaced by the first page's list, then grown in place by later pages.
     */
    List<SortableItem> items = new ArrayList();

    /**
     * View this presenter talks to.
     */
    public interface ChallengeDetailView
    {
        void hideRefreshing();

        /**
         * Read again on every loadPage, so the id always comes from the view's current state.
         */
        int getChallengeId();

        void resetPagination();

        void showItems(List<SortableItem> list);

        void showRefreshing();
    }

    /**
     * Shows the refresh indicator and reloads the first page.
     */
    final void refresh() {
        ChallengeDetailView challengeDetailView = this.view;
        if (challengeDetailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        challengeDetailView.showRefreshing();
        // Paging starts at 1, so this load takes the replacing branch of the result handler.
        loadPage(1);
    }

    /**
     * Loads either the first page, if we're refreshing from scratch, or an incremental page if
     * the user scrolls to the bottom of the list
     */
    final void loadPage(int page) {
        rx.subscriptions.CompositeSubscription subscriptionBag = this.subscriptions;
        ChallengeRetrieveHolder challengeRetrieveHolder = this.retrieveInteractor;
        if (challengeRetrieveHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
        }
        ChallengeDetailView challengeDetailView = this.view;
        if (challengeDetailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        int challengeId = challengeDetailView.getChallengeId();
        SocialUpdateService socialUpdateService = challengeRetrieveHolder.socialUpdateRequester;
        if (socialUpdateService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socialUpdateRequester");
        }
        // The first page replaces the shown items, later pages are appended.
        final class LoadResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkParameterIsNotNull(list, "it");
                ChallengeDetailPresenter presenter = ChallengeDetailPresenter.this;
                // Any page at or below 1 counts as a fresh load. For example, page 1 with 10
                // updates sets items to those 10 and resets the pager, then page 2 with 10 more
                // makes it 20.
                if (page <= 1) {
                    presenter.items = list;
                    ChallengeDetailView detailView = presenter.view;
                    if (detailView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }
                    detailView.resetPagination();
                } else {
                    // Appends onto the same list object the first page stored, so earlier pages
                    // stay at the front.
                    presenter.items.addAll((Collection) list);
                }
                ChallengeDetailView itemsView = presenter.view;
                if (itemsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // The view always receives the whole accumulated list, not just the new page.
                itemsView.showItems(presenter.items);
                ChallengeDetailView refreshView = presenter.view;
                if (refreshView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // Runs after every result, so a paging load also ends a refresh indicator that is
                // showing.
                refreshView.hideRefreshing();
                return Unit.INSTANCE;
            }

            LoadResultHandler() {
                // Declares the function's arity of one argument.
                super(1);
            }
        }
        // Requests the page with the holder's fixed limit, turns each SocialUpdate into a
        // StreamItem, then registers the subscription in the bag so a later clear drops the
        // result.
        subscriptionBag.add(ExtensionsKt.subscribeOnSuccess(ExtensionsKt.applySchedulers(socialUpdateService
                .loadUpdatesPage(challengeId, page, challengeRetrieveHolder.limit).map((Func1) ChallengeItemMapper.MAPPER)),
                (Function1) new LoadResultHandler()));
    }
}
