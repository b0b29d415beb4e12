/*
 * Backs the banner ViewPager with a list of fragments that ClubBannerWidget replaces as a whole,
 * and serves both page count and pages straight from that list.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of Fragments that are handled by a {@link ClubBannerWidget}
 */
public final class ClubBannerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until showBanners assigns a list and calls
     * notifyDataSetChanged.
     */
    List<? extends Fragment> fragments = new ArrayList<>();

    public ClubBannerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
