/*
 * Base screen for a paged user list that also serves as the presenter's view. onCreate builds the
 * toolbar, a linear RecyclerView with a UsersAdapter, and an endless scroll listener that asks the
 * presenter for further pages, then calls initPresenter. Subclasses supply the title, the
 * presenter and its setup. The view methods only toggle the visibility of the list, no-content
 * view and loader, or forward to the adapter and scroll listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

public abstract class UsersListActivity extends BaseActivity implements UsersListPresenter.UsersListView {
    private UsersAdapter adapter;
    private EndlessScrollListener endlessScrollHelper;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.no_content) protected NoContentView mNoContentView;
    @InjectView(R.id.loader) BrandAwareLoader mLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_user_search);
        ButterKnife.inject(this);
        // The toolbar is made the support action bar first, so getSupportActionBar has a bar to
        // put the title on.
        setSupportActionBar(mToolbar);
        this.getSupportActionBar().setTitle(getTitleResource());
        setupToolbar(mToolbar);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new UsersAdapter();
        mRecyclerView.setAdapter(adapter);
        endlessScrollHelper = new EndlessScrollListener(mRecyclerView, layoutManager, 30);
        // Each load-more request passes the listener's page number straight to the presenter's
        // loadPage.
        endlessScrollHelper.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public final void onLoadMore(int page) {
                getPresenter().loadPage(page);
            }
        });
        // This runs last because resetPagination and showUsers use endlessScrollHelper and
        // adapter, which exist only once the lines above have run.
        initPresenter();
    }

    protected abstract int getTitleResource();

    protected abstract void initPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause ties the presenter's subscriptions to the
        // resumed state.
        getPresenter().subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.getPresenter().unsubscribe();
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that closing uses these slide-out animations
        // instead of the default ones.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    protected abstract UsersListPresenter getPresenter();

    @Override
    public final void showUsers(List<UserItem> items) {
        this.adapter.setItems(items);
    }

    @Override
    public final void addUsers(List<UserItem> items) {
        this.adapter.addItems(items);
    }

    @Override
    public final void showList() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideList() {
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public final void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public final void resetPagination() {
        endlessScrollHelper.reset();
    }
}
