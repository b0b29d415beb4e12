/*
 * Supplies the two search pages: position 0 is member search, and position 1 (or any other
 * position) is group search, which receives the post-permission filter flag.
 * FragmentStatePagerAdapter creates pages through getItem only as needed and may destroy and
 * recreate them, so the flag is kept as a field to rebuild the group page consistently.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsFragment;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view.SearchUsersFragment;

public final class SocialSearchPagerAdapter extends FragmentStatePagerAdapter {

    private final boolean showOnlyGroupsAllowedToPost;
    private final Context context;

    public SocialSearchPagerAdapter(Context context, FragmentManager fm, boolean showOnlyGroupsAllowedToPost) {
        super(fm);
        this.context = context;
        this.showOnlyGroupsAllowedToPost = showOnlyGroupsAllowedToPost;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are read from resources through the stored context; TabLayout requests
                // them when setupWithViewPager builds the tabs.
                return this.context.getResources().getString(R.string.members);
            case 1:
            default:
                return this.context.getResources().getString(R.string.groups);
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SearchUsersFragment.newInstance();
            case 1:
            default:
                // The default branch maps any out-of-range position to the group page; getCount
                // limits real positions to 0 and 1.
                return SearchGroupsFragment.newInstance(showOnlyGroupsAllowedToPost);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages; adding one needs matching cases here, in getPageTitle, and in the
        // activity's position-based tab selection and analytics.
        return 2;
    }
}
