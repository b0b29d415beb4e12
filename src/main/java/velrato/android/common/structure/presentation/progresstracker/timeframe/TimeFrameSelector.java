/*
 * Holds the TimeFrames offered to the user and the one currently chosen, and saves the choice as
 * an index in the app preferences under usersettings.selected_period. Frames are sorted by
 * daysElapsed, so the positions used by getNames, select and getSelectedIndex all follow the same
 * shortest-to-longest order. The constructor restores the saved index and falls back to the last,
 * longest frame.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.AppBase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class TimeFrameSelector {
    private Set<TimeFrame> timeFrames;
    TimeFrame selected;

    public TimeFrameSelector(List<TimeFrame> timeFrameList) {
        // This comparator never returns 0, so no two frames are merged as duplicates, even when
        // their daysElapsed values are equal.
        this.timeFrames = new TreeSet(new TimeFrameComparator());

        if (timeFrameList == null || timeFrameList.isEmpty()) {
            throw new IllegalArgumentException("Invalid timeFrames, null or empty");
        }

        this.timeFrames.addAll(timeFrameList);

        List<TimeFrame> frameList = new ArrayList(this.timeFrames);
        // The default points at the frame with the most elapsed days; for example, all time among
        // four frames gives index 3.
        int selectedIndex = frameList.size() - 1;
        selectedIndex = AppBase.prefs.getInt("usersettings.selected_period", selectedIndex);

        // Fall back to the last time frame when the stored index is out of range
        try {
            this.selected = frameList.get(selectedIndex);
        } catch (IndexOutOfBoundsException e) {
            this.selected = frameList.get(frameList.size() - 1);
        }
    }

    final class TimeFrameComparator implements Comparator<TimeFrame> {
        @Override
        public final int compare(TimeFrame o1, TimeFrame o2) {
            return o1.daysElapsed() > o2.daysElapsed() ? 1 : -1;
        }
    }

    public final TimeFrame getSelected() {
        return this.selected;
    }

    public final void select(int index) {
        int i = 0;
        Iterator<TimeFrame> it = this.timeFrames.iterator();
        while (it.hasNext()) {
            Object frame = it.next();
            // An out-of-range index matches no position, so both the selection and the stored
            // preference stay unchanged.
            if (index == i) {
                this.selected = (TimeFrame) frame;
                AppBase.prefs.setInt("usersettings.selected_period", index);
            }
            i++;
        }
    }

    public final List<String> getNames() {
        List<String> timeFrameNames = new ArrayList();
        Iterator<TimeFrame> it = this.timeFrames.iterator();
        while (it.hasNext()) {
            timeFrameNames.add(it.next().name);
        }
        return timeFrameNames;
    }

    public final int getSelectedIndex() {
        int i = 0;
        Iterator<TimeFrame> it = this.timeFrames.iterator();
        while (it.hasNext()) {
            // Compares by identity; if selected is not one of the set's objects, the loop ends and
            // the method returns 0.
            if (it.next() == this.selected) {
                return i;
            }
            i++;
        }
        return 0;
    }
}
