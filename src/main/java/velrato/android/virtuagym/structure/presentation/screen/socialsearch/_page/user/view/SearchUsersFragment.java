/*
 * Searches members for the query typed elsewhere on the social search screen and lists the results
 * page by page in a RecyclerView. Query changes arrive through SocialSearchSubjects and row taps
 * through UserListEvents; both subscriptions live only between onResume and onPause. Each query
 * change bumps queryGeneration and restarts at page 1, and EndlessScrollListener asks for further
 * pages through loadPage. Every request remembers the generation it started under, so results of
 * an older query are dropped. The page-load subscriptions share the same CompositeSubscription, so
 * pausing cancels them along with the bus subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.api.search.usecase.SearchUseCase;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersAdapter;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The members page of the social search: searches users by the query typed in the search activity
 * (SocialSearchSubjects) page by page, and opens a user's profile when a row is tapped.
 */
public class SearchUsersFragment extends Fragment {

    /**
     * Set by SearchUsersFragmentMembersInjector during onCreate, so it is ready before the first
     * loadPage call in onViewCreated.
     */
    SearchUseCase searchUseCase;
    /**
     * Also injected in onCreate; used only when a row tap arrives after onResume.
     */
    Navigator navigator;

    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.no_content) NoContentView mNoContentView;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private UsersAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Starts blank, so the first loadPage(1) takes the empty-query branch and sends no request
     * until a query arrives.
     */
    private String query = "";
    /**
     * Counts query changes; a response is applied only if this value is unchanged since its
     * request started.
     */
    private int queryGeneration;

    public static SearchUsersFragment newInstance() {
        return new SearchUsersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated and onResume, which use searchUseCase and navigator.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectSearchUsersFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @InjectView fields; every view access below depends on this running first.
        ButterKnife.inject(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new UsersAdapter();
        mRecyclerView.setAdapter(adapter);

        // The listener calls back with the next page number as the user scrolls.
        endlessScrollListener = new EndlessScrollListener(mRecyclerView, layoutManager, 30);
        endlessScrollListener.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                loadPage(page);
            }
        });
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.members_no_content);
        // With the initial blank query this only empties the list and hides the loader.
        loadPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new query reloads the first page.
        subscriptions.add(SocialSearchSubjects.subscribeToQuery(new Action1<String>() {
            @Override
            public void call(String newQuery) {
                query = newQuery;
                // Invalidates any page request still in flight for the previous query.
                queryGeneration++;
                // Resets the scroll listener so that, after the new first page, paging again asks
                // for page 2.
                endlessScrollListener.reset();
                loadPage(1);
            }
        }));
        // A tapped row opens that user's profile.
        subscriptions.add(UserListEvents.subscribe(new Action1<UserItem>() {
            @Override
            public void call(UserItem item) {
                navigator.openUserProfile(item.userId);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() unsubscribes everything but leaves the composite usable, so onResume can add new
        // subscriptions; in-flight page loads are cancelled too.
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the injected view fields must not be used after this.
        ButterKnife.reset(this);
    }

    /** Page 1 replaces the list, later pages are appended. An empty first page shows the no-content text. */
    final void loadPage(final int page) {
        // A null, empty or whitespace-only query (" ".trim() is empty) shows an empty list without
        // calling the search.
        if (query == null || query.trim().isEmpty()) {
            adapter.setItems(new java.util.ArrayList<UserItem>());
            mLoader.setVisibility(View.GONE);
            return;
        }
        mLoader.setVisibility(View.VISIBLE);
        // Captured per request. If the query changes from "an" (generation 1) to "ann" (generation
        // 2) while "an" is loading, that late result sees 1 ≠ 2 and is ignored.
        final int generation = queryGeneration;
        subscriptions.add(searchUseCase.searchUsers(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UserCompactModel>>() {
                    @Override
                    public void call(List<UserCompactModel> users) {
                        if (generation != queryGeneration) return;
                        mLoader.setVisibility(View.GONE);
                        List<UserItem> items = UserItemMapper.mapToItems(users);
                        // Page 1 replaces the whole list and decides between the list and the
                        // no-content text; later pages only append.
                        if (page <= 1) {
                            adapter.setItems(items);
                            boolean empty = items.isEmpty();
                            mNoContentView.setVisibility(empty ? View.VISIBLE : View.GONE);
                            mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else {
                            adapter.addItems(items);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (generation != queryGeneration) return;
                        mLoader.setVisibility(View.GONE);
                        // A failed later page keeps the rows already shown; only a failed first
                        // page switches to the no-content text.
                        if (page <= 1) {
                            mNoContentView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }));
    }
}
