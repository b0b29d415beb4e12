/*
 * Loads one club by id and returns it as an RxJava Single that delivers on the Android main
 * thread. Three queries run side by side: the club row through clubQuery, its club_feature rows
 * mapped by the feature holder's mapper, and its custom_home_screen_settings rows reduced to a
 * ClubInfo. Single.zip waits for all three, and the inner ClubCombiner attaches the features and
 * info to the club and writes it to clubStore before passing it on. The four fields must be
 * injected by ClubLoaderMembersInjector before loadClub is called.
 */
package velrato.android.common.structure.domain.club;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;

import java.util.List;

import rx.functions.Func3;
import rx.Single;
import rx.schedulers.Schedulers;

public final class ClubLoader {
    ClubFeatureHolder clubFeatureCache;
    ClubQuery clubQuery;
    HomeScreenHolder homeScreenCache;
    PrimaryClubSink clubStore;

    public final Single<Club> loadClub(long clubId) {

        Single clubObservable = clubQuery.getById(clubId);

        ClubFeatureHolder clubFeatureHolder = clubFeatureCache;

        // Selects every column of club_feature rows whose club_id equals clubId; the id is boxed
        // to Object for equalTo.
        QueryBuilder.Query clubFeatureQuery = new QueryBuilder().selectAll().append("FROM", new String[]{"club_feature"}).append("WHERE", "club_id").equalTo((Object) clubId).build();

        Single list = new RawQueryFromObject(clubFeatureQuery).execute().map(new CursorListMapper(clubFeatureHolder.clubFeatureMapper));

        HomeScreenHolder homeScreenHolder = homeScreenCache;

        QueryBuilder.Query query = new QueryBuilder().selectAll().append("FROM", new String[]{"custom_home_screen_settings"}).append("WHERE", "club_id").equalTo((Object) clubId).build();

        HomeScreenHolder.FirstClubInfoFunc homeScreenSettingsMapper = new HomeScreenHolder.FirstClubInfoFunc(homeScreenHolder);

        // Rows are mapped through homeScreenHolder's HomeScreenSettingsMapper first, then to the
        // first ClubInfo, which the combiner casts to.
        Object oObservable = new RawQueryFromObject(query).execute().map(new CursorListMapper(homeScreenHolder.homeScreenSettings));

        oObservable = ((Single) oObservable).map(homeScreenSettingsMapper);

        // zip emits only after all three sources succeed and fails if any one fails; ClubCombiner
        // receives the values in this argument order, so its casts depend on it. subscribeOn moves
        // the subscription to the io scheduler, and observeOn delivers the combined club on the
        // main thread.
        return Single.zip(clubObservable, list, ((Single) oObservable), new ClubLoader.ClubCombiner()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    // Combines the club with its features and home screen settings and stores it as primary club
    final class ClubCombiner implements Func3 {
        @Override
        public final Object call(Object clubObject, Object featuresObject, Object clubInfoObject) {
            // The casts are positional, so reordering the zip arguments would throw
            // ClassCastException here.
            Club club = (Club) clubObject;
            List features = (List) featuresObject;
            ClubInfo clubInfo = (ClubInfo) clubInfoObject;
            club.setFeatures(features);
            club.clubInfo = clubInfo;
            // Each successful load writes the club to clubStore as a side effect, before the
            // subscriber receives it.
            ClubLoader.this.clubStore.write(club);
            return club;
        }
    }
}
