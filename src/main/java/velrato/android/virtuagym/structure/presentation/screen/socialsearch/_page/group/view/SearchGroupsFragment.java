/*
 * Shows group search results as a paged list and acts as the presenter's view. onCreate reads the
 * posting-only flag and gets the presenter injected. onViewCreated binds the views, creates the
 * adapter and an endless scroll listener that asks for later pages, sets presenter.view and loads
 * page 1. From onResume to onPause it listens for new queries, and each one resets paging and
 * reloads page 1. onPause clears the presenter's subscriptions, which also cancels any pending
 * page requests.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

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

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.GroupSearchPresenter;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.SearchQueryAction;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

public class SearchGroupsFragment extends Fragment implements GroupSearchPresenter.GroupSearchView {

    GroupSearchPresenter presenter;

    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.no_content) NoContentView mNoContentView;

    private SearchGroupsAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Read from the arguments in onCreate. It decides both which groups are kept and which
     * empty-state text is shown.
     */
    private boolean showOnlyAllowedToPost = false;

    /**
     * The flag is kept in the arguments Bundle, which Android restores when it re-creates the
     * fragment, unlike a field set by a constructor.
     */
    public static SearchGroupsFragment newInstance(boolean showOnlyAllowedToPost) {
        SearchGroupsFragment fragment = new SearchGroupsFragment();

        Bundle args = new Bundle();
        args.putBoolean("extra_show_only_groups_allowed_to_post", showOnlyAllowedToPost);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Needs arguments, so the fragment has to be created through newInstance.
        showOnlyAllowedToPost = args.getBoolean("extra_show_only_groups_allowed_to_post");

        // Injection sets presenter here, before onViewCreated uses it.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectSearchGroupsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout has to contain the list, loader and no_content ids that the view injector
        // requires.
        return inflater.inflate(R.layout.fragment_social_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first because the rest of this method uses them.
        ButterKnife.inject(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new SearchGroupsAdapter();
        mRecyclerView.setAdapter(adapter);

        endlessScrollListener = new EndlessScrollListener(mRecyclerView, layoutManager, 30);
        // Later pages reach the presenter only through this callback.
        endlessScrollListener.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                presenter.loadPage(page);
            }
        });

        // view is set before loadPage because the reply callbacks call it.
        presenter.view = this;
        presenter.loadPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the groups when the search query changes
        presenter.subscriptions.add(SocialSearchSubjects.subscribeToQuery(new SearchQueryAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels both the query subscription and all page requests. The next onResume subscribes
        // again, and queries emitted while paused are lost because the subject does not replay
        // them.
        presenter.subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean shouldShowOnlyAllowedToPost() {
        return showOnlyAllowedToPost;
    }

    @Override
    public void resetEndlessScroll() {
        // Called for each new query, before that query's page 1 is requested.
        endlessScrollListener.reset();
    }

    @Override
    public void showGroups(List<GroupSearchItem> groups) {
        // The adapter takes the presenter's new list object itself, so later appends add to that
        // same list.
        adapter.groups = groups;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendGroups(List<GroupSearchItem> groups) {
        // Example: 20 rows are shown and 10 arrive, so positionStart is 20, itemCount is 10, and
        // rows 20 to 29 are reported as inserted.
        int positionStart = adapter.groups.size();
        int itemCount = groups.size();
        adapter.groups.addAll(groups);
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
        // The text changes with the posting-only filter, because an empty result can come from
        // filtering rather than from the search itself.
        if (showOnlyAllowedToPost) {
            mNoContentView.setText(R.string.social_group_not_found_post);
        } else {
            mNoContentView.setText(R.string.social_group_not_found);
        }
    }

    @Override
    public void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mRecyclerView.setVisibility(View.GONE);
    }

}
