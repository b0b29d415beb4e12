/*
 * Hosts the challenge activity stream screen and acts as the presenter's view. onCreate injects
 * the presenter, and onViewCreated wires the swipe-to-refresh layout, the list with its adapter
 * and an endless scroll pager, then attaches itself to the presenter and starts the first load.
 * Swipes call refresh and reaching the list end calls loadPage through two small listener classes;
 * results come back through showItems, resetPagination and the refresh indicator methods. onPause
 * cancels pending loads, and an id-to-view cache avoids repeated view lookups until the view is
 * destroyed.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamDelegateRegistry;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailPresenter.ChallengeDetailView;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the activity stream of a challenge.
 */
public final class ChallengeFragment extends Fragment implements ChallengeDetailView
{
    /**
     * Holds no members of its own; the byte argument only selects the public constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Threshold handed to the endless scroll pager; the holder's request limit is also 10.
     */
    private static int pageSize = 10;
    /**
     * Bundle key under which the challenge id is read from the fragment arguments.
     */
    private static String extraChallengeId = "extra_challenge_id";
    public ChallengeDetailPresenter presenter;
    private StreamDelegateRegistry adapter;
    private EndlessScrollListener paginationHandler;
    /**
     * Created lazily on first lookup and emptied when the view is destroyed.
     */
    private HashMap viewCache;

    public static final String getExtraChallengeId() {
        return extraChallengeId;
    }

    /**
     * Used by the refresh and pagination listeners; throws if injection in onCreate has not run
     * yet.
     */
    public final ChallengeDetailPresenter getPresenter() {
        ChallengeDetailPresenter challengeDetailPresenter = this.presenter;
        if (challengeDetailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return challengeDetailPresenter;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated reads presenter.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectChallengeDetailItem(this);
    }

    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated without attaching to container, because the framework adds the returned view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_activity, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…tivity, container, false)");
        return inflate;
    }

    /**
     * Order matters here. The adapter and pager must exist before refresh runs, because its result
     * calls showItems and resetPagination. The view must also be attached to the presenter before
     * refresh, or the presenter throws.
     */
    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BrandAwareSwipeRefreshLayout) findCachedView(R.id.swipe_refresh)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new
                RefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) getActivity());
        ((RecyclerView) findCachedView(R.id.list)).setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager);
        this.adapter = new StreamDelegateRegistry();
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.list);
        StreamDelegateRegistry streamDelegateRegistry = this.adapter;
        if (streamDelegateRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) streamDelegateRegistry);
        // The pager shares the list's layout manager and gets the page size 10.
        this.paginationHandler = new EndlessScrollListener((RecyclerView) findCachedView(R.id.list),
                linearLayoutManager, pageSize);
        EndlessScrollListener endlessScrollListener = this.paginationHandler;
        if (endlessScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
        }
        // Each page number the pager reports goes straight to presenter.loadPage.
        endlessScrollListener.setLoadMoreListener(new PaginationListener(this));
        ChallengeDetailPresenter challengeDetailPresenter = this.presenter;
        if (challengeDetailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        ChallengeDetailView challengeDetailView = this;
        Intrinsics.checkParameterIsNotNull(challengeDetailView, "view");
        challengeDetailPresenter.view = challengeDetailView;
        // Shows the spinner and loads page 1.
        challengeDetailPresenter.refresh();
    }

    @Override public final void onPause() {
        super.onPause();
        ChallengeDetailPresenter challengeDetailPresenter = this.presenter;
        if (challengeDetailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // clear unsubscribes every pending load but leaves the composite usable, so loads started
        // after resuming can still be added.
        challengeDetailPresenter.subscriptions.clear();
    }

    @Override
    public final int getChallengeId() {
        // Bundle.getInt returns 0 when the key is missing.
        return getArguments().getInt(extraChallengeId);
    }

    @Override
    public final void showItems(List<SortableItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        StreamDelegateRegistry streamDelegateRegistry = this.adapter;
        if (streamDelegateRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter is handed the presenter's full list on every page.
        streamDelegateRegistry.setItems(items);
    }

    @Override
    public final void resetPagination() {
        EndlessScrollListener endlessScrollListener = this.paginationHandler;
        if (endlessScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
        }
        // Called only for first-page results, so the pager counts pages again from the start.
        endlessScrollListener.reset();
    }

    @Override
    public final void showRefreshing() {
        // The lookup yields null when the fragment has no view, so in that case the call does
        // nothing.
        if (((BrandAwareSwipeRefreshLayout) findCachedView(R.id.swipe_refresh)) != null) {
            ((BrandAwareSwipeRefreshLayout) findCachedView(R.id.swipe_refresh)).setRefreshing(true);
        }
    }

    @Override
    public final void hideRefreshing() {
        if (((BrandAwareSwipeRefreshLayout) findCachedView(R.id.swipe_refresh)) != null) {
            ((BrandAwareSwipeRefreshLayout) findCachedView(R.id.swipe_refresh)).setRefreshing(false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is not served stale
        // references.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns a cached view for the id, otherwise searches the fragment's root view and remembers
     * the result.
     */
    private View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view exists or after it is gone there is nothing to search, so null is
        // returned without caching.
        if (root == null) {
            return null;
        }
        view = root.findViewById(id);
        // A missing id is also stored, as null, but a null entry does not count as a hit, so the
        // search repeats next time.
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    /**
     * Companion object for this fragment
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
