package velrato.android.common.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * This is the NavigationItemDeleteByClub class, which deletes all navigation items from the database
 * for a particular club
 */
public final class NavigationItemDeleteByClub extends TransactionWrite {
    private long clubId;

    /**
     * @param clubId the club to remove all navigation items from
     */
    public NavigationItemDeleteByClub(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected final int write() {
        // Only rows whose club_id matches are removed; the return value is the number of rows
        // deleted.
        return database.delete("navigation_item", toWhereClause("club_id", Long.valueOf(clubId)), toWhereArgs(Long.valueOf(clubId)));
    }
}
