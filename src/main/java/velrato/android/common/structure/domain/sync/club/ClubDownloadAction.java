/*
 * Downloads the full club list and saves it locally, reporting the result to the subscriber that
 * started it. When subscribed, call fetches clubs from clubApi and hands the list to ClubSaveFunc
 * through flatMap. A SyncTimestampAction handles success and a SyncErrorHandler handles failure,
 * and both wrap the same subscriber. ClubSaveFunc writes the primary club to clubStore
 * preferences, then stores all clubs and their features. clubApi must be injected before call
 * runs.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.club.store.ClubInserter;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureWriter;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;
import rx.Single;
import rx.SingleSubscriber;

/**
 * Gets all clubs.
 */
public final class ClubDownloadAction implements Single.OnSubscribe {
    ClubListProvider clubApi;
    ClubState clubStore;
    ClubAssetStore clubAssetStore;

    public ClubDownloadAction() {}

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        // On success this records the CLUB sync timestamp with the given message; the same
        // subscriber goes to both handlers, so either outcome reaches it.
        SyncTimestampAction action = new SyncTimestampAction(subscriber, "clubs downloaded", SyncTimestamps.SyncKey.CLUB);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        clubApi.getClubs()
               .flatMap(new ClubSaveFunc())
               .subscribe(action, errorHandler);
    }

    /**
     * As an inner class it reads clubStore from the enclosing action, so that field must be
     * injected before the download emits.
     */
    private final class ClubSaveFunc implements Func1 {
        private ClubSaveFunc() {
        }

        @Override
        public Object call(Object o) {
            List<Club> clubs = (List<Club>) o;
            // The primary club is handed on separately as well
            for (Club club : clubs) {
                // Only a club whose id equals the stored primary club id also goes to
                // clubPreferences. If nothing matches, no update is made.
                if (club.id == AppBase.prefs.getPrimaryClubId()) {
                    clubStore.clubPreferences.write(club);
                }
            }
            // Both writes are built from the same full list, including the primary club, and
            // combined through ListSizeSubscribe into the single result that flatMap passes on.
            return Single.create(new ListSizeSubscribe(Arrays.asList(new ClubInserter(clubs).execute(), new ClubFeatureWriter(clubs).execute())));
        }
    }
}
