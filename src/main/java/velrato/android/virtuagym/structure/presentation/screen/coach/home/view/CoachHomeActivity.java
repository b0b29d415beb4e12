/*
 * Runs the coach's home screen. onCreate inflates the layout, binds the views and injects
 * dependencies, then makes the toolbar the action bar. It builds the bottom tabs in order:
 * clients, then schedule only when the prefs report a classes link, then account. It hands these
 * tabs, the bar, the pager and the fragment manager to the tab presenter. Each resume and pause
 * starts a sync in the matching direction.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragment;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoachHomeActivity extends StartupActivity implements TabPresenter.TabView {

    /**
     * Carries no extras, so the screen needs nothing from the caller.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CoachHomeActivity.class);
        return intent;
    }

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.pager) AHBottomNavigationViewPager mPager;
    @InjectView(R.id.bottom_navigation) BottomNavigationBar mBottomNavigation;
    @Inject TabPresenter navigationPresenter;
    @Inject SyncServiceStarter syncManager;
    @Inject ClubFeatures club;

    /**
     * Index of the last tab. With the schedule tab present the tabs are clients 0, schedule 1 and
     * account 2. Without it, account moves to 1, which onCreate sets below.
     */
    private int defaultPosition = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coach_home);
        // Views must be bound before setSupportActionBar uses mToolbar and before the presenter
        // receives the pager and bar.
        ButterKnife.inject(this);
        // Fills navigationPresenter, syncManager and club. It has to run before the setup call at
        // the end of onCreate, which dereferences navigationPresenter.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.bottom_nav_clients);

        List<TabItem> tabItems = new ArrayList<>();

        // CLIENTS
        tabItems.add(new TabItem(new CoachClientListFragment(),
                getResources().getString(R.string.bottom_nav_clients),
                getResources().getDrawable(R.drawable.ic_home_to_paint),
                getResources().getString(R.string.bottom_nav_clients)));

        // SCHEDULE
        if (AppBase.prefs.hasClassesLink()) {

            // A new fragment is created here, and its showActionBarTitle flag is cleared before it
            // is wrapped in a tab.
            ClubScheduleFragment scheduleFragment = new ClubScheduleFragment();
            scheduleFragment.showActionBarTitle = false;
            tabItems.add(new TabItem(scheduleFragment,
                    getResources().getString(R.string.bottom_nav_schedule),
                    getResources().getDrawable(R.drawable.ic_menu_app_schedule),
                    getResources().getString(R.string.bottom_nav_schedule)));
        } else {
            // Only two tabs remain here, so the account tab sits at index 1.
            this.defaultPosition = 1;
        }

        // MORE OPTIONS
        tabItems.add(new TabItem(new CoachHomeAccountFragment(),
                getResources().getString(R.string.bottom_nav_account),
                getResources().getDrawable(R.drawable.ic_account_circle_black_24dp),
                getResources().getString(R.string.bottom_nav_account)));

        // The list order given here is the on-screen tab order. This activity is passed as the
        // TabView callback.
        navigationPresenter.setup(tabItems, mBottomNavigation, mPager, this, getSupportFragmentManager());
    }

    /**
     * The requested position is ignored, and this activity keeps no selected-tab state of its own.
     */
    @Override
    public final void setCurrentTab(int position) {
        // Do nothing
    }

    /**
     * Returns whatever the support fragment manager currently holds, not the tabItems list built
     * in onCreate.
     */
    @Override
    public final List<Fragment> getFragments() {
        return getSupportFragmentManager().getFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming to the foreground requests the FROM_BACKGROUND_SYNC type.
        syncManager.startSync(SyncService.SyncType.FROM_BACKGROUND_SYNC);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground requests TO_BACKGROUND_SYNC, the counterpart of the onResume
        // call.
        syncManager.startSync(SyncService.SyncType.TO_BACKGROUND_SYNC);
    }
}
