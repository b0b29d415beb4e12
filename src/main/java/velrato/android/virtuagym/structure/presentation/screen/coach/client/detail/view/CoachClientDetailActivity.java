/*
 * Shows one coach client's detail screen: a header with the client's picture, name, age, goal and
 * active badge, above three tabs, with a floating menu of shortcuts and a contact dialog. onCreate
 * reads the member id from the launching intent, builds the views and pager, registers itself as
 * the presenter's view, starts a sync with listeners for its outcome, and removes the shortcuts
 * for club features that are turned off. onResume queries the stored client for that member off
 * the main thread and hands the result to the presenter. The presenter then calls back into the
 * show and hide methods here. Every Rx subscription is kept in presenter.subscriptions, which
 * onDestroy clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.tab.Tab;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ContactOption;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.ClientDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.CoachClientInfoFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * The presenter drives this screen through the ClientDetailView methods implemented below; the
 * activity mostly forwards user actions to the presenter.
 */
public class CoachClientDetailActivity extends BaseActivity implements ClientDetailPresenter.ClientDetailView {

    /**
     * Extra key shared by newIntent, which writes it, and onCreate, which reads it back.
     */
    private static final String ARG_MEMBER_ID = "member_id";

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.client_info) RelativeLayout mClientInfo;
    /**
     * Its translationY becomes negative as the header scrolls up, and the page listener uses it to
     * align a newly selected tab.
     */
    @InjectView(R.id.progress_background) RelativeLayout mClientInfoPlusTabsHolder;

    @InjectView(R.id.client_picture) ImageView mClientPicture;
    @InjectView(R.id.pro_circle) ImageView mProCircle;
    @InjectView(R.id.pro_badge) ImageView mProBadge;
    @InjectView(R.id.coach_name) TextView mCoachName;
    @InjectView(R.id.coach_client_goal) TextView mMainGoal;
    @InjectView(R.id.coach_client_age) TextView mCoachAge;
    @InjectView(R.id.gender_image) ImageView mGenderImage;

    @InjectView(R.id.tab_layout) TabLayout mTabLayout;
    @InjectView(R.id.pager) ViewPager mTabPager;
    @InjectView(R.id.fab) FloatingActionMenu mFabMenu;
    @InjectView(R.id.loader) BrandAwareLoader mLoader;

    @InjectView(R.id.menu_item_progress) FloatingActionButton mFabProgress;
    @InjectView(R.id.menu_item_workout) FloatingActionButton mFabWorkout;
    @InjectView(R.id.menu_item_exercise) FloatingActionButton mFabExercise;
    @InjectView(R.id.menu_item_challenge) FloatingActionButton mFabChallenge;

    @Inject ImageLoader imageLoader;
    @Inject ClientDetailPresenter presenter;
    @Inject UserProfile userProfile;
    @Inject AccentColor accentColor;
    @Inject PrimaryColor primaryColor;
    @Inject DpConverter dpConverter;
    /**
     * Not injected; it is built in onCreate and read later by the page listener to find the
     * fragment for a position.
     */
    TabPagerAdapter tabPagerAdapter;
    @Inject DialogFactory dialogFactory;

    /**
     * Holds 0 when the launching intent carried no member id.
     */
    private int memberId;

    /**
     * Callers should start this screen through this method, so the member id is stored under the
     * key that onCreate reads.
     */
    public static Intent newIntent(Context context, int memberId) {
        Intent intent = new Intent(context, CoachClientDetailActivity.class);
        intent.putExtra(ARG_MEMBER_ID, memberId);
        Logger.logSanitized(memberId + "");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, or the required view lookups fail; the
        // component injection must come before any use of presenter, dpConverter or accentColor
        // below.
        setContentView(R.layout.activity_coach_client_detail);
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        // 0 is the fallback when the extra is missing.
        memberId = getIntent().getIntExtra(ARG_MEMBER_ID, 0);

        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order sets the pager positions: 0 is the dashboard, the only page where the menu
        // button is shown, then info at 1 and notes at 2.
        tabPagerAdapter.addItems(new ArrayList<Tab>() {
            {
                add(new Tab(getString(R.string.coach_client_tab_dashboard), new CoachClientDashboardFragment()));
                add(new Tab(getString(R.string.coach_client_tab_info), new CoachClientInfoFragment()));
                add(new Tab(getString(R.string.coach_client_tab_notes), new NoteOverviewFragment()));
            }
        });
        mTabPager.setAdapter(tabPagerAdapter);
        // With three tabs, a limit of 3 keeps every page alive instead of destroying the ones that
        // are not next to the current page.
        mTabPager.setOffscreenPageLimit(3);
        // Converts a 16dp gap between pages into pixels for the current screen density.
        mTabPager.setPageMargin(dpConverter.dpToPx(16));
        mTabPager.setPageMarginDrawable(R.color.bg_screen_secondary);
        mTabLayout.setupWithViewPager(mTabPager);
        mTabLayout.setSelectedTabIndicatorColor(accentColor.getColor());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Show the menu button on the first tab, hide it on the other tabs.
                if (position == 0) {
                    mFabMenu.showMenuButton(true);
                } else {
                    mFabMenu.hideMenuButton(true);
                }

                // Scroll current visible fragment to where the previous fragment was scrolled.
                ScrollableFragment currentVisibleFragment = (ScrollableFragment) tabPagerAdapter.getItem(position);
                // The header's offset is turned into a positive scroll position; for example a
                // translationY of -120 scrolls the new tab to y = 120, so its content lines up
                // under the shifted header.
                currentVisibleFragment.scrollTo((int) -mClientInfoPlusTabsHolder.getTranslationY());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The view must be set before the feature checks below, which call back through
        // presenter.view.
        presenter.view = this;
        presenter.syncer.startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
        // The same listener instance ends the loader when the sync fails, times out or is cancelled;
        // a finished coach-client sync hides it and reloads the client.
        ClientDetailPresenter.HideProgressAction syncListener = new ClientDetailPresenter.HideProgressAction(presenter);
        presenter.subscriptions.add(SyncEventBus.subscribeApiError(syncListener));
        presenter.subscriptions.add(SyncEventBus.subscribeTimedOut(syncListener));
        presenter.subscriptions.add(SyncEventBus.subscribeCancelled(syncListener));
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new ClientDetailPresenter.ReloadOnSyncListener(presenter)));
        // Each disabled club feature removes its shortcut buttons from the menu. These are
        // removals, not visibility changes, so the buttons do not come back while this activity
        // lives.
        if (!presenter.club.hasAnyPlanFeature()) {
            presenter.view.hideWorkoutAndExerciseFabs();
        }
        if (!presenter.club.isProgressTrackerEnabled()) {
            presenter.view.hideProgressFab();
        }
        if (!presenter.club.isActivityCalendarEnabled()) {
            presenter.view.hideExerciseFab();
        }
        if (!presenter.club.isChallengesEnabled()) {
            presenter.view.hideChallengeFab();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the options menu to be rebuilt each time the screen returns to the foreground.
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
        int clientId = presenter.view.getClientId();
        ClientDetailHolder holder = presenter.holder;
        // Selects coach_client rows whose member_id equals this client's id and passes the result
        // through the holder's StoreClientFunc. The work runs on a new thread, and
        // ClientLoadedAction is delivered on the main thread because it updates views; failures go
        // to ErrorAction instead.
        presenter.subscriptions.add(holder.clientInteractor.getCoach(new QueryBuilder().selectAll()
                .appendTables("FROM", new String[]{"coach_client"}).appendColumn("WHERE", "member_id")
                .equalTo(Integer.valueOf(clientId)).build())
                .map(new ClientDetailHolder.StoreClientFunc(holder))
                .subscribeOn(Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClientDetailPresenter.ClientLoadedAction(presenter), new ErrorAction()));
        // The presenter is also asked to load the same client id directly.
        presenter.loadClient(presenter.view.getClientId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the subscriptions collected in onCreate and onResume, so pending loads and sync
        // listeners stop calling back into the destroyed activity.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu holds the contact action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_coach_client, menu);
        return true;
    }

    @OnClick(R.id.menu_item_challenge)
    public void onFabItemChallengeClicked() {
        // Each shortcut first closes the floating menu, so it is not left open when the user comes
        // back.
        presenter.view.hideContactOptions();
        presenter.navigator.openChallengeOverview();
    }

    @OnClick(R.id.menu_item_progress)
    public void onFabItemProgressClicked() {
        presenter.view.hideContactOptions();
        presenter.navigator.openProgressTracker(false, false);
    }

    @OnClick(R.id.menu_item_workout)
    public void onFabItemWorkoutClicked() {
        presenter.view.hideContactOptions();
        // The workout overview opens on the current date.
        presenter.navigator.openWorkoutOverview(DateTime.now());
    }

    @OnClick(R.id.menu_item_exercise)
    public void onFabItemExerciseClicked() {
        presenter.view.hideContactOptions();
        presenter.navigator.openActivityBrowser(DateTime.now());
    }

    /**
     * Only the contact item is reported as consumed here. Home triggers back navigation but leaves
     * consumed false, so the superclass still receives it, and any other item goes only to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        if (item.getItemId() == R.id.menu_coach_client_contact) {
            presenter.view.showContactOptions(presenter.contactOptions);
            consumed = true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (!consumed) {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after finish, so every way of closing, including closeScreen,
        // slides this screen out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public int getClientId() {
        return memberId;
    }

    @Override
    public void hideWorkoutAndExerciseFabs() {
        // Removes both plan-based shortcuts for clubs without any plan feature.
        mFabMenu.removeMenuButton(mFabExercise);
        mFabMenu.removeMenuButton(mFabWorkout);
    }

    @Override
    public void hideProgressFab() {
        mFabMenu.removeMenuButton(mFabProgress);
    }

    @Override
    public void hideExerciseFab() {
        mFabMenu.removeMenuButton(mFabExercise);
    }

    @Override
    public void hideChallengeFab() {
        mFabMenu.removeMenuButton(mFabChallenge);
    }

    @Override
    public void showAvatar(String url) {
        // The avatar is loaded from the URL, cropped to a circle and shown in the picture view.
        imageLoader.load(url).circleCrop().into(mClientPicture);
    }

    @Override
    public void showName(String name) {
        mCoachName.setText(name);
        mToolbar.setTitle(name);
    }

    @Override
    public void showAvatarDrawable(int drawableResId) {
        // The icon is tinted with the secondary text colour before the given drawable is set.
        mGenderImage.setColorFilter(getResources().getColor(R.color.fg_text_secondary));
        mGenderImage.setImageDrawable(getResources().getDrawable(drawableResId));
    }

    @Override
    public void showAge(String age) {
        mCoachAge.setText(age);
    }

    @Override
    public void showPlanGoal(String message) {
        // The goal view is made visible before the text is set, because hidePlanGoal leaves it
        // GONE.
        mMainGoal.setVisibility(View.VISIBLE);
        mMainGoal.setText(message);
    }

    @Override
    public void hidePlanGoal() {
        mMainGoal.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultAvatar() {
        // Hides the gender icon instead of showing a separate default image.
        mGenderImage.setVisibility(View.GONE);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showLoading() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mLoader.setVisibility(View.GONE);
    }

    /**
     * The badge and its circle are shown together here, and showInactive hides both, so they never
     * disagree.
     */
    @Override
    public void showActive() {
        mProBadge.setVisibility(View.VISIBLE);
        mProCircle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInactive() {
        mProBadge.setVisibility(View.GONE);
        mProCircle.setVisibility(View.GONE);
    }

    @Override
    public void showContactOptions(final List<ContactOption> options) {
        // Labels are added in the same order as options, so the dialog's index `which` maps
        // straight back through options.get(which).
        List<String> contactOptions = new ArrayList<>();
        for (ContactOption option : options) {
            contactOptions.add(getResources().getString(option.getNameResId()));
        }

        dialogFactory.createListDialog(contactOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the chosen contact app is started.
                dialog.dismiss();
                switch (options.get(which)) {
                    case CALL: {
                        CoachClient client = presenter.holder.client;
                        // Calls the mobile number when the client has one, otherwise the landline.
                        String phoneNumber = client.hasMobilePhone() ? client.phoneMobile : client.phoneLandline;
                        presenter.analytics.dialPhone(phoneNumber);
                        break;
                    }
                    case EMAIL:
                        // Starts an email to the client's address, passing null for the other two
                        // arguments.
                        presenter.analytics.sendEmail(presenter.holder.client.email, null, null);
                        break;
                    case TEXT: {
                        ContactLauncher launcher = presenter.analytics;
                        String mobileNumber = presenter.holder.client.phoneMobile;
                        // From KitKat on, prefer the default SMS app when there is one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // getDefaultSmsPackage can return null when no default SMS app is set;
                            // the intent then has no package and the system picks a handler.
                            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(launcher.context);
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setType("text/plain");
                            intent.setData(Uri.parse("smsto:" + mobileNumber));
                            // The new-task flag lets the launch work even when launcher.context is
                            // not an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (defaultSmsPackage != null) {
                                intent.setPackage(defaultSmsPackage);
                            }
                            launcher.context.startActivity(intent);
                            // The break skips the older-platform path below, which only runs
                            // before KitKat.
                            break;
                        }
                        // Before KitKat, the SMS app is opened through the older mms-sms type,
                        // with the number in an "address" extra.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setType("vnd.android-dir/mms-sms");
                        intent.putExtra("address", mobileNumber);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launcher.context.startActivity(intent);
                        break;
                    }
                    case WHATSAPP: {
                        ContactLauncher launcher = presenter.analytics;
                        // Sends an "smsto:" intent for the client's mobile number, limited to one
                        // named messaging package.
                        Uri uri = Uri.parse("smsto:" + presenter.holder.client.phoneMobile);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.setPackage("com.whatsapp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launcher.context.startActivity(intent);
                        break;
                    }
                    // Any other contact option does nothing after the dialog closes.
                    default:
                        break;
                }
            }
        }).show();
    }

    @Override
    public void hideContactOptions() {
        // Closes the floating menu with its animation.
        mFabMenu.close(true);
    }

    /**
     * Every tab fragment must implement this interface, because the page listener casts each
     * selected page to it and would throw a ClassCastException otherwise.
     */
    public interface ScrollableFragment {
        void scrollTo(int y);
    }
}
