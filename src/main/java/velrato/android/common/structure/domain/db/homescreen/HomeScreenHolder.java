/*
 * Holds an injected HomeScreenSettingsMapper and provides an RxJava Func1 that picks the first
 * ClubInfo from a list.
 */
package velrato.android.common.structure.domain.db.homescreen;

import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import java.util.List;
import rx.functions.Func1;

public final class HomeScreenHolder {
    public HomeScreenSettingsMapper homeScreenSettings;

    /**
     * Maps a list to its first club info, or null if the list is empty.
     */
    public static final class FirstClubInfoFunc implements Func1 {
        final HomeScreenHolder holder;

        public FirstClubInfoFunc(HomeScreenHolder holder) {
            this.holder = holder;
        }

        @Override
        public final Object call(Object o) {
            // The input must be a List, and a non-null first element must be a ClubInfo; otherwise
            // a cast throws ClassCastException.
            List list = (List) o;
            return list.isEmpty() ? null : (ClubInfo) list.get(0);
        }
    }
}
