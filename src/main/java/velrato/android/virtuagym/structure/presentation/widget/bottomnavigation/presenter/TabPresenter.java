/*
 * Ties a bottom navigation bar to a view pager so that each TabItem owns one page, and tab taps
 * switch pages and notify the items. setup must run once before refresh, setBadgeCount or any tab
 * selection, because it stores the items, the view and the widgets these methods read, and it
 * builds the pager adapter. accentColor must already be injected, since setup applies it. The
 * inner adapter reads the presenter's items and view to supply pages. onTabSelected keeps
 * currentPosition so it can tell the previously selected item that it is being left.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import java.util.List;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;

public final class TabPresenter implements AHBottomNavigation.OnTabSelectedListener {

    /**
     * Created only in setup, so refresh called before setup fails on a null adapter.
     */
    private TabPagerAdapter pagerAdapter;

    public interface TabView {
        List<Fragment> getFragments();

        void setCurrentTab(int position);
    }

    /**
     * Non-static inner class, so it reads the enclosing presenter's view and items; construct it
     * only after setup has assigned both.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final Fragment getItem(int position) {
            List<Fragment> fragments = view.getFragments();

            // Falls back to the item's own fragment when the view's list is null, shorter than the
            // items, or holds null at this position; e.g. with a view list of 2 and 4 items,
            // position 3 returns items.get(3).fragment.
            if (fragments == null || position >= fragments.size() || fragments.get(position) == null) {
                return items.get(position).fragment;
            }

            return fragments.get(position);
        }

        @Override
        public final void restoreState(Parcelable p, ClassLoader c) {

        }

        @Override
        public final int getCount() {
            // The page count follows the items list, not the view's fragment list.
            return items.size();
        }
    }

    /**
     * Package-private so TabPresenterMembersInjector can assign it; setup and refresh read it
     * without a null check.
     */
    AccentColor accentColor;

    TabView view;

    List<TabItem> items;

    private AHBottomNavigation bottomNavigation;

    /**
     * Index into items of the last selected tab; starts at 0, so the first selection treats item 0
     * as the one being left.
     */
    private int currentPosition;

    private AHBottomNavigationViewPager viewPager;

    public final void setup(List<TabItem> items, AHBottomNavigation bottomNavigation, AHBottomNavigationViewPager viewPager, TabView view, FragmentManager fragmentManager) {
        this.items = items;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
        this.view = view;

        // Fragments the view still holds are removed from the manager before the adapter is
        // attached, so the pager looks them up again through getItem instead of reusing instances
        // already in the manager.
        if (view.getFragments() != null) {
            for (Fragment fragment : view.getFragments()) {
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }

        pagerAdapter = new TabPagerAdapter(fragmentManager);

        this.viewPager.setPagingEnabled(false);
        // Keeps every tab's page alive off screen, so switching tabs does not destroy and recreate
        // fragments.
        this.viewPager.setOffscreenPageLimit(items.size());
        this.viewPager.setAdapter(pagerAdapter);

        this.bottomNavigation.setForceTint(true);
        this.bottomNavigation.setBehaviorTranslationEnabled(false);
        this.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Registers this presenter so taps reach onTabSelected.
        this.bottomNavigation.setOnTabSelectedListener(this);

        applyAccentColor();

        // Adds each item to the navigation's item list and rebuilds its views
        for (TabItem item : items) {
            // addItem warns once more than five items are present, and adds the item anyway.
            this.bottomNavigation.addItem(item);
        }
    }

    public final void refresh() {
        pagerAdapter.notifyDataSetChanged();

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            pagerAdapter.getItem(i);
        }

        // Reapplies the injected colour, so a changed AccentColor value shows on the bar after a
        // refresh.
        applyAccentColor();
    }

    private void applyAccentColor() {
        bottomNavigation.setAccentColor(accentColor.getColor());
    }

    @Override
    public final boolean onTabSelected(int position, boolean wasSelected) {
        // Smooth scrolling is off, so the page changes at once rather than animating past the
        // pages in between.
        viewPager.setCurrentItem(position, false);
        view.setCurrentTab(position);

        TabItem lastItem = items.get(currentPosition);
        TabItem newItem = items.get(position);

        // Tapping the already selected tab only sends onReselected to the previous item; the exit
        // and enter callbacks fire only when the position changes. Example: moving from 0 to 2
        // calls onExit on item 0 with its exitAnimation, then onSelectedAnimation, setTitle and
        // onSelected on item 2.
        if (wasSelected) {
            lastItem.callback.onReselected();
        } else {
            if (lastItem != null && lastItem.callback != null && lastItem.callback != null) {
                lastItem.callback.onExit(lastItem.exitAnimation);
            }
            if (newItem != null && newItem.callback != null) {
                if (newItem.callback != null) {
                    newItem.callback.onSelectedAnimation(newItem.enterAnimation);
                }
                if (newItem.callback != null) {
                    newItem.callback.setTitle(newItem.title);
                }
                if (newItem.callback != null) {
                    newItem.callback.onSelected();
                }
            }
        }

        // Updated last, so on the next call lastItem is the item selected here.
        currentPosition = position;

        return true;
    }

    /**
     * Sets the badge count of a specific bottom navigation item
     *
     * @param item   position of the item
     * @param number to display, nothing is shown when it is not positive
     */
    public final void setBadgeCount(int item, int number) {
        bottomNavigation.setNotification((number > 0) ? String.valueOf(number) : "", item);
    }
}
