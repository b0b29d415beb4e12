package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;

/**
 * One page of a TabPagerAdapter: the tab's title and the fragment it shows.
 */
public final class Tab {

    public final String title;
    public final Fragment fragment;

    public Tab(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
