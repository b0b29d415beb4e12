/*
 * Shows one group: a collapsing toolbar with a cover image, a pull-to-refresh list of header and
 * message items, a compose button and an options menu. onCreate wires the views and then starts
 * the injected GroupDetailPresenter by hand. It sets presenter.view, seeds the HEADER and MESSAGES
 * sections, shows the loader and subscribes to loading the group whose id comes from the intent.
 * The activity reads presenter fields directly (groupLoader, group, subscriptions, navigator) and
 * implements GroupDetailView so the presenter can call back into it. All Rx work shares
 * presenter.subscriptions: onCreate and load-more add to it, onResume adds the bus listeners, and
 * onPause clears it.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter.GroupDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.ui.message.ComposePostActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class GroupDetailActivity extends BaseActivity implements GroupDetailPresenter.GroupDetailView {

    /**
     * Key for the group id. getGroupId reads it back with a default of 0 when the extra is absent.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    /**
     * Request code 12 for the compose screen. onActivityResult matches on it to reload the list.
     */
    public static final int REQUEST_CREATE_MESSAGE = 0xc;

    /**
     * presenter and imageLoader are set by GroupDetailActivityMembersInjector when the activity
     * component injects in onCreate.
     */
    GroupDetailPresenter presenter;
    ImageLoader imageLoader;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.cover_image)
    ImageView mCoverImage;
    @InjectView(R.id.swipe_refresh)
    BrandAwareSwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mRecyclerView;
    @InjectView(R.id.fab)
    BrandAwareFab mFab;
    @InjectView(R.id.loader)
    BrandAwareLoader mLoader;

    private GroupDetailAdapter adapter;
    /**
     * Read by onPrepareOptionsMenu. Each setter of these two flags calls
     * supportInvalidateOptionsMenu so that the menu is rebuilt with the new values.
     */
    private boolean leaveGroupVisible = false;
    private boolean descriptionVisible = false;
    /**
     * Reset by showLoading so that paging starts over after a full reload.
     */
    private EndlessScrollListener endlessScrollListener;

    public static Intent createIntent(Context context, int groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);

        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        setToolbar(mToolbar);
        // The action bar title is hidden. Titles go to the collapsing toolbar through setTitle,
        // and it starts with none.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        configureToolbar(mToolbar);

        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(this));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor(this));
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mCollapsingToolbarLayout.setTitle(null);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads both the group and its messages. showContent later
                // stops the spinner.
                presenter.loadGroupAndMessages();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GroupDetailAdapter();
        mRecyclerView.setAdapter(adapter);

        endlessScrollListener = new EndlessScrollListener(mRecyclerView, layoutManager, 10);
        // Each page request reads presenter.group, so it uses whatever group the presenter holds
        // at the time of scrolling.
        endlessScrollListener.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Each page load adds its subscription to presenter.subscriptions, the same set
                // that onPause clears.
                Subscription subscription = presenter.groupLoader.loadMessages(presenter.group, currentPage)
                        .subscribe(presenter.new MessagesLoadedAction(presenter.group, currentPage), new ErrorAction());
                presenter.subscriptions.add(subscription);
            }
        });

        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the compose screen for this group with REQUEST_CREATE_MESSAGE. When it
                // returns, onActivityResult reloads the list.
                Navigator navigator = presenter.navigator;
                int groupId = presenter.group.id;
                String groupName = presenter.group.name;
                navigator.startActivityForResultWithTransition(ComposePostActivity.newGroupIntent(navigator.activity, groupId, groupName),
                        REQUEST_CREATE_MESSAGE, null);
            }
        });

        // presenter.view has to be set first, because the next steps call hideContent and
        // getGroupId through it.
        presenter.view = this;
        presenter.sections.put(GroupDetailPresenter.SectionType.HEADER, new ArrayList<>());
        presenter.sections.put(GroupDetailPresenter.SectionType.MESSAGES, new ArrayList<>());
        // hideContent makes the loader visible, and hideLoading later hides it.
        presenter.view.hideContent();
        GroupDetailPresenter.StoredGroupLoadedAction groupLoadedAction = new GroupDetailPresenter.StoredGroupLoadedAction(presenter);
        // StoredGroupLoadedAction receives the group loaded for the intent's id, for example the
        // id put in by createIntent(context, 42).
        Subscription subscription = presenter.groupLoader.loadGroup(presenter.view.getGroupId())
                .subscribe(groupLoadedAction, new ErrorAction());
        presenter.subscriptions.add(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These subscriptions are added on every resume, into the same set that onPause clears.
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new GroupDetailPresenter.GroupsSyncListener(presenter)));
        // Loaded events come from a tap on the header's member avatars or count and open the
        // member list. Refreshed events come from the header's join button. Neither is handled
        // while the activity is paused.
        Subscription groupEventsSubscription = GroupDetailBus.subscribeLoaded(new GroupDetailPresenter.OpenMembersAction(presenter));
        presenter.subscriptions.add(groupEventsSubscription);
        Subscription memberEventsSubscription = GroupDetailBus.subscribeRefreshed(new GroupDetailPresenter.JoinButtonAction(presenter));
        presenter.subscriptions.add(memberEventsSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels everything in the shared set, including a group load or page load that has not
        // finished yet.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items start hidden because both flags default to false, until the presenter calls
        // showJoinButton or hideMessagesSection.
        menu.findItem(R.id.menu_leave_group).setVisible(leaveGroupVisible);
        menu.findItem(R.id.menu_show_description).setVisible(descriptionVisible);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_leave_group) {
            // Handled items return true. Any other item falls through to the superclass, so the
            // base activity still sees toolbar actions such as home.
            presenter.refreshGroup();
        } else if (item.getItemId() == R.id.menu_show_description) {
            // Showing the description marks the data as loaded once, redraws the header from the
            // current group and scrolls the list back to the top.
            presenter.loadedOnce = true;
            presenter.showHeader(presenter.group);
            presenter.view.hideEmpty();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads for this request code whatever the result code is, including a
        // cancelled compose.
        if (requestCode == REQUEST_CREATE_MESSAGE) {
            presenter.loadGroupAndMessages();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The custom slide-out animation is applied after finishing, on every path that calls
        // finish.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    /*
     * GroupDetailView Implementation
     */
    @Override
    public int getGroupId() {
        return getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
    }

    @Override
    public void showContent() {
        // Only stops the swipe-refresh spinner. The loader view is handled by hideContent and
        // hideLoading.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideContent() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void setImage(String coverUrl) {
        // The cover is scaled to the image view and center-cropped to fill it.
        imageLoader.load(coverUrl)
                .centerCrop()
                .fit()
                .into(mCoverImage);
    }

    @Override
    public void setTitle(String title) {
        mCollapsingToolbarLayout.setTitle(title);
    }

    @Override
    public void showItems(List<SortableItem> items) {
        adapter.setItems(items);
    }

    /**
     * Despite the name, this controls visibility of the leave-group menu item, not a button in the
     * list.
     */
    @Override
    public void showJoinButton() {
        leaveGroupVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void hideJoinButton() {
        leaveGroupVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showAdminActions() {
        mFab.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdminActions() {
        mFab.setVisibility(View.GONE);
    }

    @Override
    public void showMessagesSection() {
        descriptionVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void hideMessagesSection() {
        descriptionVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showLoading() {
        endlessScrollListener.reset();
    }

    /**
     * Scrolls to the first item with no offset. The cast holds because onCreate installs a
     * LinearLayoutManager.
     */
    @Override
    public void hideEmpty() {
        ((LinearLayoutManager)mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0,0);
    }
}
