/*
 * Downloads club settings only when at least one local club has the custom home screen feature
 * enabled. call queries clubs joined to their club_feature rows, keeping rows whose feature name
 * equals CUSTOM_HOME_SCREEN and whose enabled column is 1. CustomHomeScreenCheck then either emits
 * 0 at once for an empty result, or fetches the settings and flat-maps them into clubRepository.
 * The final value goes to the CLUB_APP_SETTINGS timestamp action, and errors go to the shared
 * error handler.
 */
package velrato.android.common.structure.domain.sync.club;

import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoader;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureType;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class ClubAppSettingsSyncAction implements Single.OnSubscribe {
  ClubQuery clubFeatureDb;
  ClubSettingsLoader clubSettingsApi;
  ClubSettingsSyncAction clubRepository;

  @Override
  public final void call(Object subscriber) {

    // Success is recorded under CLUB_APP_SETTINGS. Both handlers wrap the same cast subscriber,
    // and the cast throws for a non-SingleSubscriber.
    SyncTimestampAction syncTimestamp =
        new SyncTimestampAction(SingleSubscriber.class.cast(subscriber),
                                "club app settings downloaded : sync task finished",
                                SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
    SyncErrorHandler errorHandler =
        new SyncErrorHandler(SingleSubscriber.class.cast(subscriber));

    // clubs that have the custom home screen feature enabled
    String clubJoinCondition = String.format("%s.%s = %s.%s", "club", "id", "club_feature", "club_id");
    // Selecting club.* returns only club columns even though club_feature is joined. The enabled
    // test compares the column against the integer 1.
    clubFeatureDb.query(new QueryBuilder().select(new String[]{"club.*"})
                                             .appendAll("FROM", new String[]{"club"})
                                             .append("INNER JOIN", "club_feature")
                                             .append("ON", clubJoinCondition)
                                             .append("WHERE", "club_feature.name")
                                             .equalTo(ClubFeatureType.CUSTOM_HOME_SCREEN)
                                             .append("AND", "club_feature.enabled")
                                             .equalTo(Integer.valueOf(1))
                                             .build())
                 .flatMap(new CustomHomeScreenCheck())
                 .subscribe(syncTimestamp, errorHandler);
  }

  private final class CustomHomeScreenCheck implements Func1 {
    private CustomHomeScreenCheck() {
    }

    @Override
    public final Object call(Object cursor) {
      // An empty list means no club has the feature enabled, so the settings request is skipped
      // and a Single of 0 is emitted. Otherwise the result comes from clubRepository after the
      // download. The cast throws if the query emits a non-List.
      return List.class.cast(cursor).isEmpty() ? rx.internal.util.ScalarSynchronousSingle.create(0) :
             clubSettingsApi
                 .getClubSettings()
                 .flatMap(clubRepository);
    }
  }
}
