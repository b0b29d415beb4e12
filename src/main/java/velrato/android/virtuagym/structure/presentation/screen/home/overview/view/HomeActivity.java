/*
 * Hosts the app's main screen. onCreate builds an ordered list of TabItem fragments, hands it to a
 * TabPresenter with the bottom navigation bar and pager, handles a VIEW deep link from the launch
 * intent and logs analytics events. Which tabs exist depends on UserProfile.isProfileComplete()
 * and ClubFeatures.isCommunityEnabled(), and the badge and tab-position logic in onItemSelected
 * and setCurrentTab relies on that order, with the account tab always last. onResume and onPause
 * form a pair: resume subscribes to sync-finished events and the unviewed notification count,
 * restores the stored tab and calls startFromBackgroundSync, while pause clears both subscription
 * sets and calls startToBackgroundSync. Activity results are routed by request code to the
 * navigator, the QR handler or the Google Fit controller.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.analytics.events.UserPropertiesEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.tracking.AppEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.AccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.CustomHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenter.CountUpdater;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.HomeProgressFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the presenter's ItemSelectionListener for the badge count, as the TabPresenter's
 * TabView for tab changes, and as a TooltipProvider through getFragments and getTooltips.
 */
public final class HomeActivity extends StartupActivity implements ItemSelectionListener, TabPresenter.TabView, TooltipManager.TooltipProvider {
    /**
     * Boolean intent extra; when it is true on a VIEW deep link, onCreate logs an
     * APP_RESUME_NOTIFICATION event with the link URI before handling the link.
     */
    private static final String extraOpenedFromNotification = "opened_from_notification";
    /**
     * Int intent extra holding the last selected tab index; setCurrentTab writes it and
     * handleResume reads it back on every resume, defaulting to 0.
     */
    private static final String extraSelectedTabPosition = "extra_selected_tab_position";
    public static final Companion Companion = new Companion();
    /**
     * The public fields below are filled by the activity component injected in onCreate; each use
     * first checks for null and throws UninitializedPropertyAccessException if injection left the
     * field unset.
     */
    public OverviewPresenter presenter;
    public PrimaryColor tagManager;
    public AnalyticsLogger tagManagerBus;
    public Navigator homeNavigator;
    public TooltipManager tooltipPresenter;
    /**
     * Maps a view id to the view found for it; getCachedView creates the map on first use.
     */
    private HashMap viewCache;
    public ClubFeatures clubFeatures;
    public TabPresenter bottomNavPresenter;
    public SyncEventBus syncBus;
    public DeepLinkHandler deeplinkHandler;
    public SyncServiceStarter syncCommander;
    public ActivityResultHandler googleFitController;
    public UserProfile userDetails;
    /**
     * Holds the sync-finished subscription added in onResume; onPause clears it, and the composite
     * stays usable so the next resume can add a new one.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Tabs in display order; an index here is the position the bottom navigation uses, so the
     * order of the adds in onCreate matters.
     */
    private final List<TabItem> tabs = (List) new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Exposes the notification extra key to code outside this class.
     */
    public static final String access$getExtraOpenedFromNotification$cp() {
        return extraOpenedFromNotification;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // The layout must be set before this call so ButterKnife can bind views from it.
        ButterKnife.inject((Activity) this);
        // Fills the injected public fields; every step below depends on them.
        VirtuagymComponents.createActivityComponent((FragmentActivity) this).inject(this);
        // isProfileComplete is static, so this null check only confirms that injection set
        // userDetails.
        if (this.userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
        }
        // When true, the home tab goes first and the notifications tab further down is left out,
        // so the two tabs never appear together.
        if (UserProfile.isProfileComplete()) {
            CustomHomeFragment customHomeFragment = new CustomHomeFragment();
            customHomeFragment.setArguments(new Bundle());
            List homeTabs = this.tabs;
            TabItem.TabItemListener homeListener = (TabItem.TabItemListener) customHomeFragment;
            String homeTitle = getResources().getString(R.string.home);
            Drawable homeIcon = getResources().getDrawable(R.drawable.ic_home_open);
            // The home tab passes an empty string as its last argument, where every other tab
            // passes its title string again.
            homeTabs.add(new TabItem(homeListener, homeTitle, homeIcon, ""));
        }
        // The plan and progress tabs are always added; plan becomes index 0 when there is no home
        // tab.
        PlanFragment planFragment = new PlanFragment();
        planFragment.setArguments(new Bundle());
        List planTabs = this.tabs;
        TabItem.TabItemListener planListener = (TabItem.TabItemListener) planFragment;
        String planTitle = getResources().getString(R.string.plan);
        Drawable planIcon = getResources().getDrawable(R.drawable.ic_plan_open);
        String planLabel = getResources().getString(R.string.plan);
        planTabs.add(new TabItem(planListener, planTitle, planIcon, planLabel));
        HomeProgressFragment progressFragment = new HomeProgressFragment();
        progressFragment.setArguments(new Bundle());
        List progressTabs = this.tabs;
        TabItem.TabItemListener progressListener = (TabItem.TabItemListener) progressFragment;
        String progressTitle = getResources().getString(R.string.performance);
        Drawable progressIcon = getResources().getDrawable(R.drawable.ic_progress_open);
        String progressLabel = getResources().getString(R.string.performance);
        progressTabs.add(new TabItem(progressListener, progressTitle, progressIcon, progressLabel));
        ClubFeatures clubFeatures = this.clubFeatures;
        if (clubFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClubFeatures");
        }
        // The community tab is added only when the club enables it, which shifts every later index
        // by one.
        if (clubFeatures.isCommunityEnabled()) {
            Fragment communityFragment = new CommunityFragment();
            List communityTabs = this.tabs;
            TabItem.TabItemListener communityListener = (TabItem.TabItemListener) communityFragment;
            String communityTitle = getResources().getString(R.string.community);
            Drawable communityIcon = getResources().getDrawable(R.drawable.ic_community);
            String communityLabel = getResources().getString(R.string.community);
            communityTabs.add(new TabItem(communityListener, communityTitle, communityIcon, communityLabel));
        }
        if (this.userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
        }
        // Added only when the home tab was not. It must stay directly before the account tab,
        // because onItemSelected and setCurrentTab locate it at tabs.size() - 2.
        if (!UserProfile.isProfileComplete()) {
            Fragment notificationCenterFragment = new NotificationCenterFragment();
            List notificationTabs = this.tabs;
            TabItem.TabItemListener notificationListener = (TabItem.TabItemListener) notificationCenterFragment;
            String notificationTitle = getResources().getString(R.string.notifications);
            Drawable notificationIcon = getResources().getDrawable(R.drawable.ic_notifications);
            String notificationLabel = getResources().getString(R.string.notifications);
            notificationTabs.add(new TabItem(notificationListener, notificationTitle, notificationIcon, notificationLabel));
        }
        // The account tab is always added last; onItemSelected puts the badge here when there is
        // no notifications tab.
        AccountFragment accountFragment = new AccountFragment();
        accountFragment.setArguments(new Bundle());
        List accountTabs = this.tabs;
        TabItem.TabItemListener accountListener = (TabItem.TabItemListener) accountFragment;
        String accountTitle = getResources().getString(R.string.account);
        Drawable accountIcon = getResources().getDrawable(R.drawable.ic_profile_open);
        String accountLabel = getResources().getString(R.string.account);
        accountTabs.add(new TabItem(accountListener, accountTitle, accountIcon, accountLabel));
        TabPresenter tabPresenter = this.bottomNavPresenter;
        if (tabPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomNavPresenter");
        }
        TabPresenter.TabView tabView = (TabPresenter.TabView) this;
        // Both views come from getCachedView, so handleResume later reuses the same bottom
        // navigation instance.
        tabPresenter.setup(this.tabs, (BottomNavigationBar) getCachedView(R.id.bottom_navigation), (AHBottomNavigationViewPager) getCachedView(R.id.pager), tabView, getSupportFragmentManager());
        // A stored value of 0 for app.first_launch logs an INSTALL user property event; nothing in
        // this class writes that key.
        if (AppBase.prefs.getLong("app.first_launch") == 0L) {
            AnalyticsLogger analyticsLogger = this.tagManagerBus;
            if (analyticsLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTagManagerBus");
            }
            analyticsLogger.logEvent(new UserPropertiesEvent(AppEvent.INSTALL));
        }
        Intent intent = getIntent();
        // Throws if the activity has no intent, before the action is read.
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(intent, "startIntent");
        String action = intent.getAction();
        // A deep link is handled only when the user is logged in, the action is ACTION_VIEW and
        // the data is non-null; any other intent is ignored here.
        if (Virtuagym.prefs.isLoggedIn() && Intrinsics.areEqual((Object) "android.intent.action.VIEW", (Object) action)) {
            Uri data = intent.getData();
            if (data != null) {
                if (intent.getBooleanExtra(extraOpenedFromNotification, false)) {
                    AnalyticsLogger analyticsLogger2 = this.tagManagerBus;
                    if (analyticsLogger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTagManagerBus");
                    }
                    analyticsLogger2.logEvent(new TrackedObjectEvent(ActionEvent.APP_RESUME_NOTIFICATION, data.toString()));
                }
                DeepLinkHandler deepLinkHandler = this.deeplinkHandler;
                if (deepLinkHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDeeplinkHandler");
                }
                deepLinkHandler.handleDeepLink(data);
            }
        }
        if (this.userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
        }
        // Logs the screen of tab 0: HOME when the home tab was added, otherwise PLAN, which then
        // sits at index 0.
        if (UserProfile.isProfileComplete()) {
            AnalyticsLogger analyticsLogger = this.tagManagerBus;
            if (analyticsLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTagManagerBus");
            }
            analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.HOME));
        } else {
            AnalyticsLogger analyticsLogger = this.tagManagerBus;
            if (analyticsLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTagManagerBus");
            }
            analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.PLAN));
        }
        OverviewPresenter overviewPresenter = this.presenter;
        if (overviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // By this point tabs is complete, which onItemSelected needs to compute its badge index.
        ItemSelectionListener itemSelectionListener = (ItemSelectionListener) this;
        Intrinsics.checkParameterIsNotNull(itemSelectionListener, "view");
        overviewPresenter.view = itemSelectionListener;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeSubscription compositeSubscription = this.subscriptions;
        SyncEventBus syncEventBus = this.syncBus;
        if (syncEventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSyncBus");
        }
        // syncBus is only null-checked, since subscribeSyncFinished is static; each resume adds a
        // fresh SyncStatusCallback, and onPause removes it.
        compositeSubscription.add(SyncEventBus.subscribeSyncFinished(new SyncStatusCallback(this)));
        // Reselects the tab stored by setCurrentTab before the tab presenter refreshes.
        handleResume();
        TabPresenter tabPresenter = this.bottomNavPresenter;
        if (tabPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomNavPresenter");
        }
        tabPresenter.refresh();
        SyncServiceStarter syncServiceStarter = this.syncCommander;
        if (syncServiceStarter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSyncCommander");
        }
        // Paired with startToBackgroundSync in onPause.
        syncServiceStarter.startFromBackgroundSync();
        OverviewPresenter overviewPresenter = this.presenter;
        if (overviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        NotificationQuery notificationQuery = overviewPresenter.connectionStatus;
        if (notificationQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
        }
        // Subscribes to countUnviewed() through applySchedulers with a CountUpdater as the success
        // handler; the subscription joins the presenter's set, which onPause clears, so each
        // resume subscribes again.
        Subscription subscribeOnSuccess = ExtensionsKt.subscribeOnSuccess(ExtensionsKt.applySchedulers(notificationQuery.countUnviewed()), (Function1) new CountUpdater(overviewPresenter));
        overviewPresenter.subscriptions.add(subscribeOnSuccess);
    }

    @Override
    public final void onPause() {
        super.onPause();
        OverviewPresenter overviewPresenter = this.presenter;
        if (overviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // Clears the presenter's count subscription and this activity's sync subscription, so
        // neither delivers while paused.
        overviewPresenter.subscriptions.clear();
        this.subscriptions.clear();
        SyncServiceStarter syncServiceStarter = this.syncCommander;
        if (syncServiceStarter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSyncCommander");
        }
        syncServiceStarter.startToBackgroundSync();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Request code 1 opens the activity diary at DateTime.now() only on RESULT_OK, and request
        // code 8 passes everything to the QR handler. After the switch, every request code, these
        // two included, is still checked against Google Fit.
        switch (requestCode) {
            case 1:
                // Any other result for this request opens nothing.
                if (resultCode == Activity.RESULT_OK) {
                    Navigator navigator = this.homeNavigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
                    }
                    navigator.openActivityDiaryWithClearTop(DateTime.now(), true);
                    break;
                }
                break;
            case 8:
                OverviewPresenter overviewPresenter = this.presenter;
                if (overviewPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                }
                QrCaptureHandler qrCaptureHandler = overviewPresenter.scanner;
                if (qrCaptureHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mQrScannerResultHandler");
                }
                qrCaptureHandler.onActivityResult(requestCode, resultCode, intent);
                break;
        }
        // googleFitController is null-checked before the static isGoogleFitRequest call.
        if (this.googleFitController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleFitController");
        }
        // For a Google Fit request, super runs first and the controller then gets the result code;
        // any other code only reaches super. Either way super runs exactly once.
        if (ActivityResultHandler.isGoogleFitRequest(requestCode)) {
            super.onActivityResult(requestCode, resultCode, intent);
            ActivityResultHandler activityResultHandler = this.googleFitController;
            if (activityResultHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleFitController");
            }
            activityResultHandler.onGoogleFitResult(resultCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onItemSelected(int count) {
        TabPresenter tabPresenter = this.bottomNavPresenter;
        if (tabPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomNavPresenter");
        }
        int size;
        if (this.userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
        }
        // The badge goes on the notifications tab when it is shown, else on the last tab.
        if (!UserProfile.isProfileComplete()) {
            size = this.tabs.size() - 2;
        } else {
            size = this.tabs.size() - 1;
        }
        // Example: with the profile complete and community off, the tabs are home, plan, progress
        // and account, so size 4 puts the badge at 3 (account). With the profile incomplete and
        // community on, the tabs are plan, progress, community, notifications and account, so size
        // 5 puts it at 3 (notifications).
        tabPresenter.setBadgeCount(size, count);
    }

    @Override
    public final void setCurrentTab(int position) {
        // Stores the position in the launch intent so handleResume reselects it on the next
        // resume.
        getIntent().putExtra(extraSelectedTabPosition, position);
        boolean clearBadge = false;
        // Selecting the notifications tab, shown only without the home tab, resets the badge count.
        if (position == this.tabs.size() - 2) {
            if (this.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
            }
            if (!UserProfile.isProfileComplete()) {
                clearBadge = true;
            }
        }
        // Example: with the profile incomplete the tabs are plan, progress, notifications and
        // account; position 2 calls onItemSelected(0), which sets that tab's badge to 0. With the
        // profile complete, index size - 2 is an ordinary tab and nothing is reset.
        if (clearBadge) {
            onItemSelected(0);
        }
    }

    @Override
    public final List<Fragment> getFragments() {
        // Supplies whatever fragments the support fragment manager currently holds.
        List fragments = getSupportFragmentManager().getFragments();
        return fragments;
    }

    @Override
    public final ArrayList<TooltipState> getTooltips() {
        // Provides no tooltips, returning a new empty list on every call.
        return new ArrayList();
    }

    /**
     * Shows again the tab that setCurrentTab stored in the launch intent, e.g. after the activity
     * was recreated.
     */
    private void handleResume() {
        int position = getIntent().getIntExtra(extraSelectedTabPosition, 0);
        BottomNavigationBar bottomNavigation = (BottomNavigationBar) getCachedView(R.id.bottom_navigation);
        // Positions not below tabs.size() are ignored, and setCurrentItem is skipped when that tab
        // is already current.
        if (position < this.tabs.size() && position != bottomNavigation.getCurrentItem()) {
            bottomNavigation.setCurrentItem(position);
        }
    }

    /**
     * Looks each view up once and caches it by id. A null result is stored too, but get then
     * returns null, so findViewById runs again on the next call.
     */
    private View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
