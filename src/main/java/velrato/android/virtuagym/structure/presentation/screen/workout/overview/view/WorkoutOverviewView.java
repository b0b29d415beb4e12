package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.widget.tab.Tab;

import java.util.List;

/**
 * Screen contract for the workout overview: tabs, the workout id, tab visibility, page change
 * listeners and the content container.
 */
public interface WorkoutOverviewView {
    void setTabs(List<Tab> tabs);

    long getWorkoutId();

    void hideTabs();

    void showTabs();

    void addPageChangeListener(ViewPager.SimpleOnPageChangeListener listener);

    ViewGroup getContentContainer();
}
