/*
 * Deletes every row of custom_home_screen_settings, because the null where clause matches all
 * rows, and returns the deleted count.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class ClearHomeScreenSettings extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("custom_home_screen_settings",  null, null);
    }
}
