/*
 * Shows challenges in a two-column grid fed by cursors from ChallengeListTask, switching between
 * the user's joined challenges and a paged search. loadJoinedChallenges fetches the joined list
 * and records its size in loadedCount. For users who can manage challenges it then chains a first
 * search page whose max_results depends on that count. Swipe refresh, the endless scroller and
 * filter route back through reloadSearch, buildSearchUrl or loadJoinedChallenges, depending on
 * whether searchQuery is empty. FabSearchController drives the search menu item through the
 * SearchCallbacks methods, and a sync-finished subscription held from onResume to onPause reruns
 * the joined-then-search load.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.tasks.ChallengeListTask;
import velrato.android.virtuagym.tasks.ChallengeMembershipTask;

import fenterix.android.common.ui.UIUtils;

import rx.Subscription;

public class ChallengeOverviewActivity extends BaseActivity implements FabSearchController.SearchCallbacks {
    @Inject
    UserProfile userSession;

    @Inject
    ClubFeatures club;

    @Inject
    Navigator challengeManager;

    @Inject
    SyncEventBus syncEvents;

    @Inject
    SyncServiceStarter syncManager;

    @Inject
    DataStore connectionChecker;

    ChallengeGridAdapter adapter;

    @Inject
    ImageLoader eventLogger;

    @Inject
    AnalyticsLogger eventTracker;

    @Inject
    FabSearchController fabPresenter;

    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;

    @InjectView(R.id.fab)
    BrandAwareFab mFab;

    @InjectView(R.id.no_content)
    NoContentView mNoContentView;

    @InjectView(R.id.loader)
    BrandAwareLoader mLoader;

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    EndlessScrollListener endlessScroller;

    int loadedCount;

    private Subscription subscription;
    private MenuItem searchMenuItem;
    private SearchView searchView;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChallengeOverviewActivity.class);
    }

    /**
     * True when the club has community enabled or the user has coaching features, and it decides
     * whether the fab may be shown. It reads injected fields, so it must not run before the
     * component inject in onCreate.
     */
    protected final boolean canManageChallenges() {
        return club.isCommunityEnabled() || userSession.hasCoachingFeatures();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_challenge_overview);

        // The layout must already be set, because inject looks the views up by id inside it.
        ButterKnife.inject(this);

        // Fills the @Inject fields. Everything below that touches club, userSession, fabPresenter
        // or eventTracker depends on this step having run.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.challenges);
        initToolbar(mToolbar);

        // Two columns. The same manager is also handed to the endless scroller.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChallengeGridAdapter(this);
        adapter.itemClickListener = new ChallengeViewHolder.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                ChallengeInfo selectedInfo = adapter.getItem(ChallengeInfo.class, position);
                // The selected row is stored as the session object before navigating, and only its
                // challengeId is passed to the detail screen.
                Virtuagym.setSessionObject(selectedInfo);

                challengeManager.openChallengeDetail(selectedInfo.challengeId);
            }
        };
        adapter.joinClickListener = new ChallengeViewHolder.OnJoinClickListener() {
            @Override
            public final void onJoinClick(int position) {
                ChallengeInfo info = adapter.getItem(ChallengeInfo.class, position);
                // Created with true from the join tap. Once membership changes, the joined list is
                // reloaded so the grid reflects it.
                ChallengeMembershipTask joinTask = new ChallengeMembershipTask(info.challengeId, true);
                joinTask.callback = new ChallengeMembershipTask.MembershipCallback() {
                    @Override
                    public final void onMembershipChanged() {
                        loadJoinedChallenges();
                    }
                };
                joinTask.execute();
            }
        };
        mRecyclerView.setAdapter(adapter);

        // Each load-more request reuses the current searchQuery with the page it is given. With an
        // empty query it pages through the unfiltered search.
        endlessScroller = new EndlessScrollListener(mRecyclerView, layoutManager, 5);
        endlessScroller.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public final void onLoadMore(int page) {
                String url = buildSearchUrl(searchQuery, page);
                loadChallenges(url, false, true);
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The scroller is reset before either reload, as reloadSearch also does. A
                // non-empty query refreshes the search, and otherwise the joined list is reloaded.
                endlessScroller.reset();
                if (!TextUtils.isEmpty(searchQuery)) {
                    reloadSearch();
                } else {
                    loadJoinedChallenges();
                }
            }
        });

        // Users who cannot manage challenges never get the fab; showContent checks the same rule
        // before making it visible.
        if (!canManageChallenges()) {
            mFab.setVisibility(View.GONE);
        }

        // Lets the search controller call showFab, hideFab and the other SearchCallbacks methods
        // on this activity.
        fabPresenter.callbacks = this;

        eventTracker.logEvent(new NamedObjectEvent(ScreenEvent.CHALLENGE_OVERVIEW));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribed here and released in onPause, so sync completions only reload the grid while
        // the screen is resumed. On completion the joined list is fetched without the loader and
        // its count stored, then the first search page is requested with an empty query.
        subscription = SyncEventBus.subscribeSyncFinished(new SyncCompletionListener() {
            @Override
            public final void onSyncFinished() {
                ChallengeListTask.ChallengeListCallback listCallback = new ChallengeListTask.ChallengeListCallback() {
                    @Override
                    public final void onChallengesLoaded(Cursor cursor) {
                        adapter.swapCursor(cursor);
                        loadedCount = cursor.getCount();
                        String searchUrl = buildSearchUrl("", 1);
                        loadChallenges(searchUrl, false, true);
                    }
                };

                ChallengeListTask joinedListTask = new ChallengeListTask(getJoinedChallengesUrl(), false, false, listCallback);
                joinedListTask.execute();
            }
        });

        // Loads right away instead of waiting for a sync, then requests activity and body-metric
        // syncs whose completion triggers the subscription above.
        loadJoinedChallenges();

        syncManager.startSync(SyncService.SyncType.ACTIVITY_SYNC);
        syncManager.startSync(SyncService.SyncType.BODYMETRIC_SYNC);
    }

    @Override
    public void onPause() {
        super.onPause();
        fabPresenter.refresh();

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the adapter recycles every card, which stops its remaining-time timer.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_challenge_search, menu);

        searchMenuItem = menu.findItem(R.id.search);
        // searchMenuItem and searchView stay null until this runs. showFab, hideFab and
        // getResultCount use them directly, while onResultsChanged checks for null.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        fabPresenter.bindSearchView(searchView);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Current filter text, changed only through filter. Empty means refreshes and reloadSearch
     * show joined challenges rather than a search.
     */
    String searchQuery = "";

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Tapping the fab hands over to the controller to clear the search.
        fabPresenter.clearSearch();
    }

    @Override
    public final void showFab() {
        // Expands the search action view, so the options menu must already have been created.
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public final void hideFab() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public final void collapseFab() {
        // Shows the soft keyboard, using the grid's window token.
        UIUtils.showSoftKeyboard(this, mRecyclerView.getWindowToken());
    }

    @Override
    public final void onSearchSubmitted() {
        UIUtils.hideSoftKeyboard(this, mRecyclerView.getWindowToken());
    }

    @Override
    public final void onResultsChanged() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public final int getResultCount() {
        // Counts the characters of the current query text. searchView must have been set by
        // onCreateOptionsMenu.
        return searchView.getQuery().length();
    }

    @Override
    public final void filter(String query) {
        searchQuery = query;
        reloadSearch();
    }

    /**
     * Resets paging, then runs page 1 of the search for a non-empty query, or falls back to the
     * joined list. For example, filter("") ends up in loadJoinedChallenges.
     */
    final void reloadSearch() {
        endlessScroller.reset();
        if (!TextUtils.isEmpty(searchQuery)) {
            String searchUrl = buildSearchUrl(searchQuery, 1);
            // A fresh search shows the loader and passes replaceCursor false, unlike the load-more
            // and chained loads, which pass false, true.
            loadChallenges(searchUrl, true, false);
        } else {
            loadJoinedChallenges();
        }
    }

    /**
     * Runs one list request. Its callback stops the refresh spinner, swaps the cursor into the
     * adapter and picks the empty or content state from the adapter's new item count.
     */
    final void loadChallenges(String challengesUrl, boolean showLoading, boolean replaceCursor) {
        ChallengeListTask.ChallengeListCallback callback = new ChallengeListTask.ChallengeListCallback() {
            @Override
            public final void onChallengesLoaded(Cursor cursor) {
                mSwipeRefresh.setRefreshing(false);

                adapter.swapCursor(cursor);

                // The empty state is judged after the swap, so a search with no hits shows the
                // not-found or offline message and hides the fab.
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                } else {
                    showContent();
                }
            }
        };

        ChallengeListTask loadTask = new ChallengeListTask(challengesUrl, showLoading, replaceCursor, callback);
        loadTask.execute();
    }

    public final void showContent() {
        mNoContentView.setVisibility(View.GONE);

        if (canManageChallenges()) {
            mFab.setVisibility(View.VISIBLE);
        }
    }

    public final void showNoContent() {
        // Without a connection the user sees the connection error instead of "not found", so an
        // offline empty grid is not mistaken for an empty search.
        int messageId = connectionChecker.hasConnection()
                ? R.string.challenges_not_found
                : R.string.api_get_connection_error;
        mNoContentView.setText(messageId);
        mNoContentView.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mFab.setVisibility(View.GONE);
    }

    final void loadJoinedChallenges() {
        // Offline, no request is made and the empty state appears at once.
        if (!connectionChecker.hasConnection()) {
            showNoContent();
        } else {
            mSwipeRefresh.setRefreshing(true);
            AppBase.component.buildUrl("challenge/joined", 0, new String[0]);

            ChallengeListTask.ChallengeListCallback callback = new ChallengeListTask.ChallengeListCallback() {
                @Override
                public final void onChallengesLoaded(Cursor cursor) {
                    mSwipeRefresh.setRefreshing(false);
                    mLoader.setVisibility(View.GONE);

                    adapter.swapCursor(cursor);
                    // The joined count feeds max_results in buildSearchUrl, so it is stored before
                    // the chained search URL is built.
                    loadedCount = cursor.getCount();
                    // For managers the empty-or-content decision is left to loadChallenges'
                    // callback once the search page arrives. For other users it is made here from
                    // the joined list alone.
                    if (canManageChallenges()) {
                        String searchUrl = buildSearchUrl("", 1);
                        loadChallenges(searchUrl, false, true);

                    } else if (adapter.getItemCount() == 0) {
                        showNoContent();
                    } else {
                        showContent();
                    }
                }
            };

            // Shows the loader and passes replaceCursor false for the joined list.
            ChallengeListTask loadTask = new ChallengeListTask(getJoinedChallengesUrl(), true, false, callback);
            loadTask.execute();
        }
    }

    final String getJoinedChallengesUrl() {
        String url = AppBase.component.buildUrl("challenge/joined", 0, new String[0]);

        // For users with coaching features the act_as_user and act_as_club parameters are
        // appended.
        if (userSession.hasCoachingFeatures()) {
            url = appendActingParams(url);
        }

        return url;
    }

    final String buildSearchUrl(String query, int page) {
        if (query == null) {
            query = "";
        }
        // max_results is 25 − loadedCount while that stays at least 10, otherwise |25 −
        // loadedCount| + 25. For example, loadedCount 10 gives 15, 15 gives 10, 16 gives 9 + 25 =
        // 34, and 30 gives 5 + 25 = 30. The result never drops below 10.
        String url = AppBase.component.buildUrl("challenge/search", 0, "query=" + query,
                "page=" + page, "club_id=" + Virtuagym.prefs.getPrimaryClubId(),
                "act_as_club=" + Virtuagym.prefs.getPrimaryClubId(),
                "max_results=" + (25 - loadedCount < 10 ? Math.abs(25 - loadedCount) + 25 : 25 - loadedCount));

        if (userSession.hasCoachingFeatures()) {
            url = appendActingParams(url);
        }

        return url;
    }

    @NonNull
    private String appendActingParams(String url) {
        // Parameters are joined with "&", so the incoming url is expected to carry a query string
        // already.
        url += "&act_as_user=" + userSession.getUserId();
        url += "&act_as_club=" + AppBase.prefs.getPrimaryClubId();
        return url;
    }
}
