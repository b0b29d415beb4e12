/*
 * Hosts the member and group search pages in a tabbed pager with a search bar, and implements the
 * presenter's View. A tapped result therefore either ends the screen with a JSON result or opens a
 * detail screen. Callers build the launch intent with createIntent; its extras choose the initial
 * tab, whether groups are filtered to those allowed to post, and whether to return a result.
 * onCreate binds views, injects dependencies, wires the search bar to the shared query stream and
 * sets presenter.view. onResume subscribes the presenter, and onPause clears those subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.model.SearchTab;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter.SocialSearchPresenter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.common.structure.presentation.activity.BaseActivity;

public class SocialSearchActivity extends BaseActivity implements SocialSearchPresenter.View {

    /**
     * Intent extra keys; only EXTRA_SOCIAL_SEARCH_ITEM is public, since callers read the JSON
     * result under it.
     */
    private static final String EXTRA_SELECTED_TAB = "extra_selected_tab";
    private static final String EXTRA_IS_STARTED_FOR_RESULT = "extra_is_started_for_result";
    private static final String EXTRA_SHOW_ONLY_GROUPS_ALLOWED_TO_POST = "extra_show_only_groups_allowed_to_post";
    public static final String EXTRA_SOCIAL_SEARCH_ITEM = "extra_social_search_item";

    @Inject
    SocialSearchPresenter presenter;

    @Inject
    AnalyticsLogger analyticsTracker;

    @InjectView(com.facebook.R.id.search_bar)
    SearchBar mSearchBar;

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    @InjectView(R.id.tablayout)
    TabLayout mTabs;

    @InjectView(R.id.pager)
    ViewPager mPager;

    /**
     * selectedTab is stored as a Serializable and read back in onCreate; a null or other tab value
     * leaves the pager on its first page and logs no screen event.
     */
    public static Intent createIntent(Context context, SearchTab selectedTab, boolean showOnlyGroupsAllowedToPost, boolean isStartedForResult) {
        Intent instasImessageIntent = new Intent(context, SocialSearchActivity.class);
        instasImessageIntent.putExtra(EXTRA_SELECTED_TAB, selectedTab);
        instasImessageIntent.putExtra(EXTRA_IS_STARTED_FOR_RESULT, isStartedForResult);
        instasImessageIntent.putExtra(EXTRA_SHOW_ONLY_GROUPS_ALLOWED_TO_POST, showOnlyGroupsAllowedToPost);
        return instasImessageIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_search);
        // Binding has to happen before the listener and adapter setup below, which dereference the
        // bound view fields.
        ButterKnife.inject(this);
        VirtuagymComponents.createActivityComponent(this).inject(this);

        mSearchBar.setOnQueryTextChangedListener(new SearchBar.OnQueryTextChangedListener() {
            @Override
            public void onQueryTextChanged(String query) {
                // Each query change goes to a static stream on SocialSearchSubjects, not to the
                // pages directly.
                SocialSearchSubjects.emitQuery(query);
            }
        });

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.search);
        initToolbar(mToolbar);

        // The filter flag defaults to false when the extra is missing; the adapter forwards it to
        // the group page.
        mPager.setAdapter(new SocialSearchPagerAdapter(this, getSupportFragmentManager(), getIntent().getBooleanExtra(EXTRA_SHOW_ONLY_GROUPS_ALLOWED_TO_POST, false)));
        mTabs.setupWithViewPager(mPager);

        SearchTab selectedSearchTab = (SearchTab) getIntent().getSerializableExtra(EXTRA_SELECTED_TAB);
        // Page 0 is members and page 1 is groups, matching the adapter's order. The initial screen
        // event is logged here because the page-change listener is only added afterwards, so this
        // setCurrentItem does not reach it.
        if (selectedSearchTab == SearchTab.MEMBER) {
            mPager.setCurrentItem(0);
            analyticsTracker.logEvent(new NamedObjectEvent(ScreenEvent.USER_SEARCH));
        } else if (selectedSearchTab == SearchTab.GROUP) {
            mPager.setCurrentItem(1);
            analyticsTracker.logEvent(new NamedObjectEvent(ScreenEvent.GROUP_SEARCH));
        }

        // Logs a screen event whenever the user switches pages; with the adapter's count of two,
        // only positions 0 and 1 occur.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    analyticsTracker.logEvent(new NamedObjectEvent(ScreenEvent.USER_SEARCH));
                } else if (position == 1) {
                    analyticsTracker.logEvent(new NamedObjectEvent(ScreenEvent.GROUP_SEARCH));
                }
                super.onPageSelected(position);
            }
        });

        // Set here, before onResume, so the view is in place when the presenter's subscriptions
        // start calling back into it.
        presenter.view = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing unsubscribes both click streams, so taps while paused neither navigate nor
        // finish this screen; the next onResume subscribes again.
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation to every finish, including the one triggered by
        // finishWithResult.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public boolean isStartedForResult() {
        return getIntent().getBooleanExtra(EXTRA_IS_STARTED_FOR_RESULT, false);
    }

    @Override
    public void finishWithResult(String socialSearchItem, int resultCode) {
        // Reuses the launching intent as the result, so the caller receives the original extras
        // plus the JSON under EXTRA_SOCIAL_SEARCH_ITEM.
        Intent returnIntent = getIntent();
        returnIntent.putExtra(EXTRA_SOCIAL_SEARCH_ITEM, socialSearchItem);
        setResult(resultCode, returnIntent);
        finish();
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // The fab only reveals the search bar; the query listener set in onCreate then feeds what
        // is typed into the search stream.
        mSearchBar.setSearchVisible(true);
    }
}
