package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import velrato.android.virtuagym.pro.anc.R;

/**
 * TabItem extension of AHBottomNavigationItem. Its used to create the TabItems
 * See {@link velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter}
 * {@link velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter.TabPagerAdapter}
 * {@link velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter.TabView}
 */

public final class TabItem extends AHBottomNavigationItem {

    public interface TabItemListener {
        void onExit(int animation);

        void onSelected();

        void setTitle(String title);

        void onReselected();

        void onSelectedAnimation(int animation);
    }

    public Fragment fragment;

    public TabItemListener callback;

    public String title;

    public int enterAnimation;

    public int exitAnimation;

    /**
     * Constructor of TabItem
     *
     * @param callback will keep reference to the implementing {@link TabItemListener} fragment
     * @param title    to display in the {@link com.aurelhubert.ahbottomnavigation.AHBottomNavigation}
     * @param icon     which will be used for the {@link com.aurelhubert.ahbottomnavigation.AHBottomNavigation}
     * @param tag      passed to the {@link TabItemListener} when the tab gets selected
     */
    public TabItem(TabItemListener callback, String title, Drawable icon, String tag) {
        super(title, icon);
        this.callback = callback;
        // The callback has to be a Fragment as well; any other TabItemListener makes this cast
        // throw ClassCastException when the item is built.
        this.fragment = (Fragment) callback;
        // The title field holds the tag argument, not the displayed title. The displayed title
        // goes only to the superclass, and this tag is what setTitle receives on selection.
        this.title = tag;
        this.enterAnimation = R.anim.bottom_bar_fade_in;
        this.exitAnimation = R.anim.bottom_bar_fade_out;
    }
}
