package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The onboarding pager: knows its pages through OnboardingPagerAdapter, whether each is completed
 * and whether the current one is the last.
 */
public class OnboardingViewPager extends ViewPager {

    public OnboardingViewPager(Context context) {
        super(context);
    }

    public OnboardingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public OnboardingPagerAdapter getAdapter() {
        return (OnboardingPagerAdapter) super.getAdapter();
    }

    /**
     * All pages, also those not reachable yet.
     */
    public int getTotalCount() {
        OnboardingPagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.pages.size();
    }

    public boolean isOnLastPage() {
        return getCurrentItem() == getTotalCount() - 1;
    }

    public boolean isPageCompleted(int position) {
        return getAdapter().pages.get(position).validate();
    }

    public void goToPage(int position) {
        setCurrentItem(position, true);
    }
}
