/*
 * Replaces the feature rows of one club: insert casts its argument to Club, deletes that club's
 * existing club_feature rows, then inserts one row per entry in its features list. It returns how
 * many inserts gave a positive row id. The constructor injects this instance, setting
 * featureConverter, through a component built from AppComponentHolder.applicationComponent.
 */
package velrato.android.common.structure.domain.db.clubfeature.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureValue;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class ClubFeatureWriter extends InsertOperation {

    ClubFeatureMapper featureConverter;

    @Override
    protected final int insert(Object club) {

        int amount = 0;
        Club item = (Club) club;

        // Delete existing features for this club
        database.delete("club_feature", toWhereClause("club_id", item.id), toWhereArgs(item.id));

        // An empty features list leaves the club with no feature rows and returns 0.
        for (ClubFeatureValue feature : item.features) {

            // Insert the features
            ContentValues values = new ContentValues();
            values.put("name", feature.feature.getName());
            values.put("club_id", feature.clubId);
            values.put("enabled", feature.enabled);
            long insertResult = database.insert("club_feature", null, values);
            // A failed insert is skipped without error and simply lowers the count; with three
            // features and one failure the result is 2.
            if (insertResult > 0) {
                amount++;
            }
        }

        return amount;
    }

    public ClubFeatureWriter(List list) {
        super(list);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
