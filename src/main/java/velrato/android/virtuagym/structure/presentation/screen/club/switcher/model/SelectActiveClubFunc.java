/*
 * RxJava function that sets the selected flag on every ClubItem in a list against one stored club
 * id, then passes the same list on.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

// Marks only the club with the active club id as selected.
public final class SelectActiveClubFunc<T, R> implements Func1<T, R> {
    final ClubSwitcherDataStore dataStore;
    final long              activeClubId;

    /**
     * The list is changed in place and returned, not copied. For example, with active id 7 and
     * items 3, 7 and 9, the flags become false, true, false. An empty list is returned unchanged.
     */
    @Override
    public final Object call(Object it) {
        List<ClubItem> items = (List) it;
        long id = activeClubId;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ClubItem item = (ClubItem) iterator.next();
            item.isSelected = (item.clubId == id) ? true : false;
        }
        return items;
    }

    public SelectActiveClubFunc(ClubSwitcherDataStore dataStore, long activeClubId) {
        this.dataStore = dataStore;
        this.activeClubId = activeClubId;
    }
}
