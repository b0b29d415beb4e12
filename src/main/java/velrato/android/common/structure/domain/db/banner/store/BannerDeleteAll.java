/*
 * Write step that removes every row from the banner table in one delete with no where clause.
 */
package velrato.android.common.structure.domain.db.banner.store;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class BannerDeleteAll extends TransactionWrite {
    @Override
    protected final int write() {
        return getDatabase().delete("banner", (String) null, (String[]) null);
    }
}
