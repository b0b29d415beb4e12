package velrato.android.common.structure.domain.db.synctable;

import velrato.android.common.structure.data.db.DbBase;

/**
 * Empty DbBase subclass for the sync table.
 */
public final class SyncTable extends DbBase {

}
