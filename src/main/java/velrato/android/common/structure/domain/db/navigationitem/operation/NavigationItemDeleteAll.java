package velrato.android.common.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * This is the NavigationItemDeleteAll class, which deletes all navigation items from the database
 */
public final class NavigationItemDeleteAll extends TransactionWrite {
	@Override
	protected final int write() {
		// A null where clause deletes every row; the return value is the number of rows deleted.
		return database.delete("navigation_item", null, null);
	}
}
