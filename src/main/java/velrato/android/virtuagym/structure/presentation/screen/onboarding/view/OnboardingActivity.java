/*
 * Shows onboarding as a pager of pages behind an optional welcome state, chosen by a boolean
 * intent extra. onCreate binds the views, injects collaborators and loads the pages into the
 * injected adapter. When the welcome is shown, it also pulses the FAB and pushes the pager below
 * the screen. The first FAB click in the welcome state slides the pager in and the FAB up, and
 * FabAnimationEndListener finishes the switch. Later clicks advance through completed pages,
 * reveal the next page, and finish the activity once every page is complete; welcomeDismissed
 * decides which path a click takes.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.OnboardingPage;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;

import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends BaseActivity {
    @InjectView(R.id.root) View mRoot;
    @InjectView(R.id.fab) BrandAwareFab mFab;
    @InjectView(R.id.onboarding_instruction) TextView mOnboardingInstructionText;
    @InjectView(R.id.welcome) TextView mWelcomeText;
    @InjectView(R.id.club_logo) ImageView mClubLogo;
    @InjectView(R.id.pager) OnboardingViewPager mViewPager;
    @InjectView(R.id.breadcrumbs) OnboardingBreadcrumbView mOnboardingBreadcrumbView;

    @Inject OnboardingPagerAdapter pagerAdapter;

    @Inject DpConverter unitConverter;
    @Inject ImageLoader commonPresenter;
    @Inject AnalyticsLogger tagManagerBus;

    /**
     * False means a FAB click still belongs to the welcome state; onCreate sets it from the extra,
     * and the first click in the welcome state sets it true.
     */
    boolean welcomeDismissed = false;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        // newIntent always requests the welcome. onCreate also defaults to true when the extra is
        // missing, so only an explicit false skips the welcome.
        intent.putExtra("extra_show_welcome", true);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Views are bound before injection and before any of them is used below.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        VirtuagymComponents.createActivityComponent(this).inject(this);

        boolean showWelcome = intent.getBooleanExtra("extra_show_welcome", true);
        welcomeDismissed = !showWelcome;

        setStatusBarTranslucent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the root is padded by the status bar height so that content starts
            // below the status bar.
            mRoot.setPadding(0, getStatusBarHeight(), 0, 0);
        }

        mFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.accent)));

        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFabClicked();
            }
        });

        if (showWelcome) {
            // Pulsing is started only in the welcome state; onFabClicked cancels the FAB's
            // animator and resets its scale when the welcome is dismissed.
            mFab.pulse(5000);
        }

        mClubLogo.setImageResource(R.drawable.img_branding_logo);

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reaching the last page switches the FAB to the done icon; nothing in this class
                // switches it back when the user moves away from that page.
                if (mViewPager.isOnLastPage()) {
                    mFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_done_white_24dp));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        List<OnboardingPage> pages = new ArrayList<>();
        // Only one UserDetailsPage is added, so the breadcrumb amount of 1 set below matches the
        // page count.
        pages.add(new UserDetailsPage());

        // Keep every page alive off screen
        mViewPager.setOffscreenPageLimit(pages.size());
        OnboardingPagerAdapter adapter = mViewPager.getAdapter();
        // The page list is replaced directly on the adapter, so notifyDataSetChanged must follow
        // for the pager to rebuild its pages.
        adapter.pages = pages;
        adapter.notifyDataSetChanged();

        if (showWelcome) {
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Shifting the pager down by the full display height hides it below the screen until
            // the first FAB click animates translationY back to 0.
            mViewPager.setTranslationY(size.y);
        }
        mOnboardingBreadcrumbView.setAmount(1);

        if (showWelcome) {
            // Only one screen event is logged here; when the welcome is shown, ONBOARDING_STEP1 is
            // logged later by FabAnimationEndListener.
            tagManagerBus.logEvent(new NamedObjectEvent(ScreenEvent.WELCOME));
        } else {
            // Without the welcome state the pages show at once, as after a dismissal.
            tagManagerBus.logEvent(new NamedObjectEvent(ScreenEvent.ONBOARDING_STEP1));
            mWelcomeText.setVisibility(View.INVISIBLE);
            mOnboardingInstructionText.setVisibility(View.INVISIBLE);
        }
    }

    private void onFabClicked() {
        // Once the welcome is gone, a click either finishes, jumps back or moves forward; before
        // that, a click only performs the dismissal.
        if (welcomeDismissed) {
            if (mViewPager.isOnLastPage()) {
                boolean allPagesCompleted = true;
                // The scan stops at the first incomplete index. With zero pages the loop never
                // runs, allPagesCompleted stays true and the activity finishes.
                for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
                    if (!mViewPager.isPageCompleted(i)) {
                        allPagesCompleted = false;
                        break;
                    }
                }
                if (allPagesCompleted) {
                    finish();
                } else {
                    // Go back to the first page that is not completed yet
                    for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
                        if (!mViewPager.isPageCompleted(i)) {
                            mViewPager.goToPage(i);
                            break;
                        }
                    }
                }
            } else if (mViewPager.isPageCompleted(mViewPager.getCurrentItem())) {
                // Reached only when the current page is complete; a click on an incomplete page
                // changes nothing but the icon check below. Example: on page 0 of 3 with page 0
                // complete, nextPage is 1; if maxVisiblePage is 0, it rises to 1 and the adapter
                // refreshes before the pager moves.
                int nextPage = mViewPager.getCurrentItem() + 1;
                if (nextPage < mViewPager.getTotalCount()) {
                    OnboardingPagerAdapter adapter = mViewPager.getAdapter();
                    // maxVisiblePage is only ever raised here and stays below pages.size(), so
                    // pages are revealed one at a time as each is completed.
                    if (nextPage > adapter.maxVisiblePage && nextPage < adapter.pages.size()) {
                        adapter.maxVisiblePage = nextPage;
                        adapter.notifyDataSetChanged();
                    }
                    mViewPager.goToPage(nextPage);
                }
            }
        } else {
            // Stop the pulsing of the fab before moving it
            if (mFab.animator != null) {
                // The animator is cancelled and its listener removed, and pulsing is set false
                // below, so the pulse has stopped before the FAB starts moving.
                mFab.animator.setStartDelay(0L);
                mFab.animator.cancel();
                mFab.animator.setListener(null);
            }
            // Cancelling can leave the FAB at any point of a pulse, so its scale is reset to 1 and
            // it is redrawn before the move.
            mFab.setScaleX(1.0F);
            mFab.setScaleY(1.0F);
            mFab.invalidate();
            mFab.pulsing = false;

            mViewPager.animate().setDuration(300L).translationY(0.0F).setInterpolator(new DecelerateInterpolator());
            // The FAB rises 72 dp while the pager slides up over the same 300 ms;
            // FabAnimationEndListener then hides the texts and logs the first step.
            mFab.animate().setDuration(300L).translationY(-unitConverter.dpToPx(72.0F)).scaleY(1.0F).scaleX(1.0F)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new FabAnimationEndListener(this));
            // The flag is set at once, not when the animation ends, so a second click during the
            // 300 ms animation already takes the paging path.
            welcomeDismissed = true;
        }
        // Checked after either path, so the done icon also appears when a jump or a forward move
        // lands on the last page.
        if (mViewPager.isOnLastPage()) {
            mFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_done_white_24dp));
        }
    }
}
