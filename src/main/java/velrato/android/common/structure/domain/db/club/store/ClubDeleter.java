/*
 * Removes one club and the rows that reference it: insert casts its argument to Club, deletes that
 * club's feature, navigation item, activity definition and plan rows, then the club row itself,
 * and returns how many club rows were removed.
 */
package velrato.android.common.structure.domain.db.club.store;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

/**
 * Deletes a club and all its related objects in the database.
 */
public final class ClubDeleter extends InsertOperation {

    @Override
    protected final int insert(Object club) {
        Club clubToDelete = (Club) club;

        database.delete("club_feature", toWhereClause("club_id", clubToDelete.id), toWhereArgs(clubToDelete.id));
        database.delete("navigation_item", toWhereClause("club_id", clubToDelete.id), toWhereArgs(clubToDelete.id));
        database.delete("activitydef", toWhereClause("club_id", clubToDelete.id), toWhereArgs(clubToDelete.id));
        // The plan table names its club column clubid rather than club_id.
        database.delete("plan", toWhereClause("clubid", clubToDelete.id), toWhereArgs(clubToDelete.id));

        // The child-row delete counts are dropped, so the result covers only the club row.
        int clubAmount = database.delete("club", toWhereClause("id", clubToDelete.id), toWhereArgs(clubToDelete.id));

        return clubAmount;
    }

    public ClubDeleter(List list) {
        super(list);
    }
}
