/*
 * A SqlHelpers subclass with no members of its own, built and injected by its factory.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import velrato.android.common.structure.data.db.SqlHelpers;

public final class NavigationItemTable extends SqlHelpers {
}
