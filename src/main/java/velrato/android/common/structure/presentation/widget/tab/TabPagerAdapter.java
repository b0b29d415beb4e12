/*
 * Pager adapter that keeps titles and fragments in two sparse arrays keyed by insertion order.
 * Both add methods append to the pair in step, so a title and its fragment share a position. The
 * page count comes from the fragments array alone.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keys are dense positions 0..n-1, so get(position) acts like list indexing.
     */
    private SparseArray<String> titles = new SparseArray<>();
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns null for a position that was never added.
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    public final void addFragment(String title, Fragment fragment) {
        // Each key is the current size. Example: after two adds the sizes are 2, so the third pair
        // is stored under key 2.
        titles.append(titles.size(), title);
        fragments.append(fragments.size(), fragment);
    }

    public final void addItems(List<Tab> tabs) {
        for (Tab tab : tabs) {
            addItem(tab);
        }
    }

    public final void addItem(Tab tab) {
        // Reads the title and fragment fields straight from the Tab, with the same size-based keys
        // as addFragment.
        titles.append(titles.size(), tab.title);
        fragments.append(fragments.size(), tab.fragment);
    }
}
