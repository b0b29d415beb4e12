package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.OnboardingPage;

/**
 * Pages of the onboarding pager. Only the pages up to maxVisiblePage can be reached; the activity
 * raises it when the current page is completed.
 */
public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    public List<OnboardingPage> pages = new ArrayList<>();
    public int maxVisiblePage;

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return Math.min(maxVisiblePage + 1, pages.size());
    }
}
