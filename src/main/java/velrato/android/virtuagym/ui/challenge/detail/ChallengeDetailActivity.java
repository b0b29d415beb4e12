/*
 * Shows one challenge: its cover, title, progress, time left, and a two-page pager with activity
 * or info on one page and the leaderboard on the other. The challenge is taken from
 * Virtuagym.sessionObject when that holds a ChallengeInfo. Otherwise LoadChallengeTask fetches it
 * by id, stores it in the shared challenge field and calls showChallenge. Joining or leaving runs
 * ChallengeMembershipTask and then reloads the same way. Scrolling the app bar past half its
 * height switches between two colour animator sets, and a one-second Rx timer keeps the
 * remaining-time text current until the screen is destroyed.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.AppBase;
import velrato.android.common.vitalence.VitalenceRequester.Response;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.animation.HslColorAnimator;
import velrato.android.virtuagym.tasks.ChallengeMembershipTask;
import velrato.android.virtuagym.ui.animation.AnimatorSetPair;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChallengeDetailActivity extends BaseActivity {

    /**
     * Read by the menu, the pager adapter, showChallenge and updateMembership, and replaced by
     * fetchChallenge on a background thread. It stays null until a challenge is available, and
     * onPrepareOptionsMenu is the only reader here that checks for null.
     */
    ChallengeInfo challenge;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AnalyticsLogger analytics;

    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @InjectView(R.id.cover_image)
    public ImageView mCoverImage;

    @InjectView(R.id.pager)
    ViewPager mPager;

    @InjectView(R.id.challenge_progress)
    public ProgressBar mProgress;

    @InjectView(R.id.tablayout)
    public TabLayout mTabLayout;

    @InjectView(R.id.challenge_progress_perc)
    public TextView mChallengeProgressPerc;

    @InjectView(R.id.challenge_progress_text)
    public TextView mChallengeProgressText;

    @InjectView(R.id.time_remaining)
    public TextView mTimeRemaining;

    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;

    @InjectView(R.id.progress_background)
    public RelativeLayout mProgressBackground;

    @InjectView(R.id.progress_holder)
    public RelativeLayout mProgressHolder;

    @InjectView(R.id.join_challenge_button)
    public Button mJoinChallengeButton;

    @InjectView(R.id.loader)
    public ProgressBar mProgressBar;

    /**
     * Built on the first app-bar layout; onOffsetChanged reads it without a null check, so that
     * layout must happen before any offset change.
     */
    private AnimatorSetPair toolbarAnimator;
    /**
     * Ensures the animator pair is built only once, even though layout changes fire repeatedly.
     */
    private boolean initialLayoutDone;
    /**
     * Comes from the intent extra and defaults to 0; used for the first load and handed to the
     * pager's fragments.
     */
    private int challengeId;

    private ChallengeInfoFragment infoFragment;
    private ChallengeFragment challengeFragment;
    private ChallengeRankingFragment rankingFragment;

    private ChallengePagerAdapter pagerAdapter;
    /**
     * The countdown timer, replaced on each showChallenge and ended in onDestroy.
     */
    Subscription subscription;

    /**
     * onCreate reads the id back under the same "challenge_id" key.
     */
    public static Intent createIntent(Context context, int challengeId) {
        Intent intent = new Intent(context, ChallengeDetailActivity.class);
        intent.putExtra("challenge_id", challengeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because showChallenge can use imageLoader and analytics
        // before onCreate returns.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setContentView(R.layout.activity_challenge);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(toolbar);
        styleToolbar(toolbar);
        // ButterKnife.inject has to follow setContentView; every @InjectView field below is null
        // until this call.
        ButterKnife.inject(this);

        // Keeps the title blank until showChallenge sets the challenge name.
        mCollapsingToolbarLayout.setTitle("");

        challengeId = getIntent().getIntExtra("challenge_id", 0);
        // A sessionObject of any other type falls into the catch and becomes null, and a null one
        // casts to null, so both cases fall back to loading by id.
        try {
            challenge = (ChallengeInfo) Virtuagym.sessionObject;
        } catch (ClassCastException ignore) {
            challenge = null;
        }
        if (null != challenge) {
            showChallenge();
        } else {
            new LoadChallengeTask(challengeId).execute();
        }

        // All four colours are the start colours for the collapse animators built below, so the
        // first animation begins from what is already shown.
        setProgressColor(Virtuagym.getAccentColor(this));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor(this));
        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(this));
        mTabLayout.setSelectedTabIndicatorColor(Virtuagym.getGradientStartColor(this));

        // AppBarLayout offsets are 0 when fully expanded and grow more negative as it scrolls up.
        // The threshold is minus half the measured height: a height of 401 gives 200.5, which
        // rounds to 201, so the position is -201.
        mAppBarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!initialLayoutDone) {
                    // The first set runs once the offset passes below the threshold. It fades
                    // backgrounds from white to the gradient colour, text from primary to white,
                    // the indicator from the gradient colour to white, and progress from the
                    // accent colour to white. The second set reverses each of these.
                    AnimatorSet expandAnimation = new AnimatorSet();
                    expandAnimation.playTogether(
                            createBackgroundAnimator(true),
                            createTextColorAnimator(true),
                            createIndicatorAnimator(true),
                            createProgressAnimator(true));

                    AnimatorSet collapseAnimation = new AnimatorSet();
                    collapseAnimation.playTogether(
                            createBackgroundAnimator(false),
                            createTextColorAnimator(false),
                            createIndicatorAnimator(false),
                            createProgressAnimator(false));

                    int height = v.getMeasuredHeight();
                    toolbarAnimator = new AnimatorSetPair(-(int) Math.round(height * 0.5), new LinearInterpolator(), expandAnimation, collapseAnimation);

                    initialLayoutDone = true;
                }
            }
        });

        // The started flag records which side of the threshold the bar is on, so only a crossing
        // triggers anything. With the position at -200, an offset of -250 sets started and plays
        // the first set. Further offsets below -200 do nothing, and an offset of -150 clears
        // started and plays the second set.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean shouldAnimate = false;

                final AnimatorSetPair animatorPair = toolbarAnimator;

                if (!animatorPair.started && verticalOffset < animatorPair.position) {
                    animatorPair.started = true;
                    shouldAnimate = true;
                } else if (animatorPair.started && verticalOffset >= animatorPair.position) {
                    animatorPair.started = false;
                    shouldAnimate = true;
                }

                if (shouldAnimate) {
                    // The opposite set is cancelled first so that the two never write colours at
                    // the same time. A set whose running flag is already on is not restarted.
                    if (animatorPair.started && !animatorPair.firstRunning) {
                        animatorPair.secondSet.cancel();

                        animatorPair.firstSet.start();
                    }
                    if (!animatorPair.started && !animatorPair.secondRunning) {
                        animatorPair.firstSet.cancel();

                        animatorPair.secondSet.start();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_challenge, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls make onPrepareOptionsMenu run again, so the leave item matches the current
        // joined state when the screen returns.
        this.invalidateOptionsMenu();
        this.supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        // The leave item is only visible when the challenge is loaded and joined, so this toggle
        // passes false and leaves. Only this branch forces consumed to true.
        if(item.getItemId() == R.id.menu_leave_challenge) {
            updateMembership(!challenge.joined);
        } else {
            // For home, onBackPressed runs and then the superclass still handles the item and
            // decides the return value.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The leave item is visible only when a challenge is loaded and joined; otherwise it is
        // hidden.
        if(null != challenge) {
            menu.findItem(R.id.menu_leave_challenge).setVisible(challenge.joined);
        } else {
            menu.findItem(R.id.menu_leave_challenge).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates views of a destroyed screen.
        if (null != subscription) {
            subscription.unsubscribe();
        }
        // Clears the hand-off object so a later screen does not reuse this challenge.
        Virtuagym.sessionObject = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the closing transition uses these animations.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    /**
     * The callback reloads by the challenge's own id. That reload runs showChallenge again, which
     * updates the button, tabs and menu for the new joined state.
     */
    private void updateMembership(boolean join) {
        ChallengeMembershipTask task = new ChallengeMembershipTask(challenge.challengeId, join);

        task.callback = new ChallengeMembershipTask.MembershipCallback() {
            @Override
            public void onMembershipChanged() {
                new LoadChallengeTask(challenge.challengeId).execute();
            }
        };
        task.execute();
    }

    /**
     * When expand is true the colour goes from white to the gradient start colour, and when it is
     * false it goes back.
     */
    private ValueAnimator createBackgroundAnimator(boolean expand) {
        final float[] startHsl = new float[3];
        final float[] endHsl = new float[3];

        int startColor = (expand ? Color.parseColor("#FFFFFFFF") : Virtuagym.getGradientStartColor(this));
        int endColor = (expand ? Virtuagym.getGradientStartColor(this) : Color.parseColor("#FFFFFFFF"));

        Color.colorToHSV(startColor, startHsl);
        Color.colorToHSV(endColor, endHsl);

        ValueAnimator backgroundAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // getStartHsl supplies the current background of mProgressBackground as HSL, or the HSL of
        // colour 0 when that background is not a plain ColorDrawable.
        backgroundAnimator.addUpdateListener(new HslColorAnimator(startColor, endColor, !expand) {
            @Override
            protected float[] getStartHsl() {
                final float[] startHsl = new float[3];
                Drawable bgDrawable = mProgressBackground.getBackground();
                ColorUtils.colorToHSL((bgDrawable instanceof ColorDrawable) ? ((ColorDrawable) bgDrawable).getColor() : 0, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                // The progress background and the tab strip receive the same interpolated colour
                // on each frame.
                mProgressBackground.setBackgroundColor(ColorUtils.HSLToColor(curHsl));
                mTabLayout.setBackgroundColor(ColorUtils.HSLToColor(curHsl));
            }
        });
        return backgroundAnimator;
    }

    /**
     * When expand is true the text goes from the primary text colour to white, and when it is
     * false it goes back. The current colour is read from the progress text.
     */
    private ValueAnimator createTextColorAnimator(boolean expand) {
        final float[] startHsl = new float[3];
        final float[] endHsl = new float[3];

        int startColor = (expand ? getResources().getColor(R.color.fg_text_primary) : Color.parseColor("#FFFFFFFF"));
        int endColor = (expand ? Color.parseColor("#FFFFFFFF") : getResources().getColor(R.color.fg_text_primary));

        Color.colorToHSV(startColor, startHsl);
        Color.colorToHSV(endColor, endHsl);

        ValueAnimator textToInverseColorAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        textToInverseColorAnimator.addUpdateListener(new HslColorAnimator(startColor, endColor, !expand) {
            @Override
            protected float[] getStartHsl() {
                float[] startHsl = new float[3];
                ColorUtils.colorToHSL(mChallengeProgressText.getCurrentTextColor(), startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                mChallengeProgressText.setTextColor(ColorUtils.HSLToColor(curHsl));
                mChallengeProgressPerc.setTextColor(ColorUtils.HSLToColor(curHsl));
                // Normal and selected tab text get one colour, so the selected tab is not set
                // apart by text colour during or after the animation.
                mTabLayout.setTabTextColors(ColorUtils.HSLToColor(curHsl), ColorUtils.HSLToColor(curHsl));
            }
        });
        return textToInverseColorAnimator;
    }

    /**
     * When expand is true the indicator goes from the gradient start colour to white, and when it
     * is false it goes back. The start HSL is read from mProgressBackground's background, as in
     * createBackgroundAnimator.
     */
    private ValueAnimator createIndicatorAnimator(boolean expand) {
        final float[] startHsl = new float[3];
        final float[] endHsl = new float[3];

        int startColor = (expand ? Virtuagym.getGradientStartColor(this) : Color.parseColor("#FFFFFFFF"));
        int endColor = (expand ? Color.parseColor("#FFFFFFFF") : Virtuagym.getGradientStartColor(this));

        Color.colorToHSV(startColor, startHsl);
        Color.colorToHSV(endColor, endHsl);

        ValueAnimator indicatorAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        indicatorAnimator.addUpdateListener(new HslColorAnimator(startColor, endColor, expand) {
            @Override
            protected float[] getStartHsl() {
                final float[] startHsl = new float[3];
                Drawable bgDrawable = mProgressBackground.getBackground();
                ColorUtils.colorToHSL((bgDrawable instanceof ColorDrawable) ? ((ColorDrawable) bgDrawable).getColor() : 0, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                mTabLayout.setSelectedTabIndicatorColor(ColorUtils.HSLToColor(curHsl));
            }
        });
        return indicatorAnimator;
    }

    /**
     * When expand is true the progress goes from the accent colour to white, and when it is false
     * it goes back. The start is read from the progress drawable only when that drawable is a
     * ColorDrawable, and from colour 0 otherwise.
     */
    private ValueAnimator createProgressAnimator(boolean expand) {
        final float[] startHsl = new float[3];
        final float[] endHsl = new float[3];

        int startColor = (expand ? Virtuagym.getAccentColor(this) : Color.parseColor("#FFFFFFFF"));
        int endColor = (expand ? Color.parseColor("#FFFFFFFF") : Virtuagym.getAccentColor(this));

        Color.colorToHSV(startColor, startHsl);
        Color.colorToHSV(endColor, endHsl);

        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressAnimator.addUpdateListener(new HslColorAnimator(startColor, endColor, expand) {
            @Override
            protected float[] getStartHsl() {
                float[] startHsl = new float[3];
                Drawable progressDrawable = mProgress.getProgressDrawable();
                ColorUtils.colorToHSL((progressDrawable instanceof ColorDrawable) ? ((ColorDrawable) progressDrawable).getColor() : 0, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                // Tints through setProgressColor, the same path used for the initial accent
                // colour.
                setProgressColor(ColorUtils.HSLToColor(curHsl));
            }
        });
        return progressAnimator;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.join_challenge_button)
    public void onJoinButtonClicked() {
        // The button is hidden at once. The reload that follows the join sets its visibility again
        // from the joined state.
        mJoinChallengeButton.setVisibility(View.GONE);
        updateMembership(true);
    }

    private void setProgressColor(int color) {
        final Drawable progressDrawable = mProgress.getProgressDrawable();
        // SRC_IN keeps the drawable's shape and alpha and replaces its colour with the given one.
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Requires a non-null challenge. It runs on the first show and again after every successful
     * load, so each call builds a new adapter, posts a new tab setup, adds another layout listener
     * and replaces the timer.
     */
    private void showChallenge() {
        // Without an avatar the cover image keeps whatever it showed before.
        if (null != challenge.avatar) {
            imageLoader
                    .load(Virtuagym.getImageUrl("userpic/o", challenge.avatar))
                    .centerCrop()
                    .into(mCoverImage);
        }

        mCollapsingToolbarLayout.setTitle(challenge.challengeName);
        // Logged on every show, reloads included.
        analytics.logEvent(new NamedObjectEvent(ScreenEvent.CHALLENGE_DETAIL, challenge.challengeName));
        mProgress.setProgress(challenge.getProgressPercentage());

        pagerAdapter = new ChallengePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);
        // With the separator not forced, whole numbers print without a decimal point: progress
        // 12.0 and goal 50.0 in "km" give "12 / 50 km".
        DecimalFormat format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
        // Without a goal only the current value is shown, otherwise "current / goal unit".
        mChallengeProgressText.setText(challenge.goalValue == 0.0 ? format.format(challenge.progressValue)
                : format.format(challenge.progressValue) + " / " + format.format(challenge.goalValue) + " " + challenge.unit);
        // A zero goal leaves the percentage empty, matching the goal-less progress text above.
        mChallengeProgressPerc.setText(challenge.goalValue != 0 ? challenge.getProgressPercentage() + "%" : "");

        // The tabs come from the adapter's two pages, so getTabAt(0) and getTabAt(1) exist here.
        // Their labels are set here because getPageTitle returns empty text. Tab 0's label follows
        // the same joined check that getItem uses to choose its fragment.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                mTabLayout.setupWithViewPager(mPager);

                mTabLayout.getTabAt(0).setText(challenge.joined ? R.string.challenge_tab_activity : R.string.dialog_activity_info_title);
                mTabLayout.getTabAt(1).setText(R.string.challenge_tab_leaderboard);
            }
        });

        mProgressBackground.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The pager needs to be inset by the size of the progress background.
                mPager.setPadding(0, mProgressBackground.getMeasuredHeight(), 0, 0);
            }
        });

        // The progress area is shown only to members. The join button is shown only to
        // non-members, and only when isPrivate is 0.
        mProgressHolder.setVisibility(challenge.joined ? View.VISIBLE : View.GONE);
        mJoinChallengeButton.setVisibility(!challenge.joined && challenge.isPrivate == 0 ? View.VISIBLE : View.GONE);

        // Because getItemPosition returns POSITION_NONE, this drops the current pages and rebuilds
        // them, so page 0 follows a change in membership.
        pagerAdapter.notifyDataSetChanged();

        // Without a positive end timestamp the countdown is skipped, and the text keeps its layout
        // visibility.
        if (challenge.endTimestamp > 0) {
            mTimeRemaining.setVisibility(View.VISIBLE);
            mTimeRemaining.setText(challenge.getRemainingTimeText());
            // Ticks each second on the io scheduler and updates the text on the main thread. The
            // subscription ends when the challenge is shown again or the screen is destroyed.
            if (null != subscription) {
                subscription.unsubscribe();
            }
            // The first tick arrives one second after subscribing.
            subscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            // A null view means the bindings have been cleared, so the timer stops
                            // itself instead of updating.
                            if (null != mTimeRemaining) {
                                mTimeRemaining.setText(challenge.getRemainingTimeText());
                            } else {
                                subscription.unsubscribe();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    /**
     * The spinner is shown before the fetch and hidden when it ends, whatever the result. The
     * fetch and parse run on a background thread and write the shared challenge field, and the
     * screen is updated on the main thread afterwards.
     */
    final class LoadChallengeTask extends AsyncTask<Void, Void, Response> {
        private int challengeId;

        public LoadChallengeTask(int challengeId) {
            this.challengeId = challengeId;
        }

        @Override
        protected void onPreExecute() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Response doInBackground(Void... params) {
            return fetchChallenge();
        }

        @Override
        protected void onPostExecute(Response result) {
            mProgressBar.setVisibility(View.GONE);
            // Exceptions from the update are swallowed. For example, if parsing failed and
            // challenge is still null, the NullPointerException from showChallenge ends here and
            // the menu is not refreshed.
            if (result.isSuccess()) {
                try {
                    showChallenge();
                    ChallengeDetailActivity.this.invalidateOptionsMenu();
                    ChallengeDetailActivity.this.supportInvalidateOptionsMenu();
                } catch (Exception ignored) { }
            } else {
                // Anchored to the pager, which exists even when no challenge has been shown.
                Snackbar.make(mPager, R.string.challenges_not_loaded, Snackbar.LENGTH_LONG).show();
            }
        }

        /**
         * Requests /challenge/{id} with the current user and primary club as act_as parameters.
         * Only a successful response is parsed; a parse error is printed and the previous
         * challenge is kept, while the response is still returned as a success.
         */
        private Response fetchChallenge() {
            Response response;
            UserProfile userProfile = new UserProfile();
            response = AppBase.component.get(AppBase.component.buildUrl("/challenge/" + challengeId, 0,
                    "act_as_user=" + userProfile.getUserId(), "act_as_club=" + AppBase.prefs.getPrimaryClubId()));
            if (response.isSuccess()) {
                try {
                    // LoganSquare maps the response's JSON text onto a new ChallengeInfo, which
                    // replaces the field used by the whole activity.
                    challenge = LoganSquare.parse(response.data.toString(), ChallengeInfo.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }
    }


    /**
     * Serves exactly two pages. saveState returns null and restoreState does nothing, so no page
     * state is kept across a restore. Every notifyDataSetChanged rebuilds the pages.
     */
    private final class ChallengePagerAdapter extends FragmentStatePagerAdapter {
        FragmentManager fragmentManager;

        public ChallengePagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        /**
         * Each call creates a fresh fragment and stores it in the matching outer field, replacing
         * the previous one.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                // The leaderboard gets the challenge id directly on its field, not through
                // arguments.
                case 1:
                    rankingFragment = new ChallengeRankingFragment();
                    rankingFragment.challengeId = challengeId;
                    fragment = rankingFragment;
                    break;
                // Page 0, and any position other than 1, depends on membership. Members get the
                // activity fragment with the id in its arguments, and others get the info fragment
                // with the description and summary copied in.
                case 0:
                default:
                    if (challenge.joined) {
                        ChallengeFragment newFragment = new ChallengeFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt(ChallengeFragment.getExtraChallengeId(), challengeId);
                        newFragment.setArguments(arguments);
                        challengeFragment = newFragment;
                        fragment = challengeFragment;
                    } else {
                        infoFragment = new ChallengeInfoFragment();
                        infoFragment.description = challenge.description;
                        infoFragment.summary = challenge.summary;
                        fragment = infoFragment;
                    }
            }
            return fragment;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * The visible labels are set in showChallenge once the tabs exist.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Marking every page as gone makes the pager recreate all pages on each data change, not
         * reuse them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
