/*
 * Holds a cursor mapper and a user profile in public fields that HomeTileTableMembersInjector
 * assigns after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;

public final class HomeTileTable extends DbBase {
    public HomeTileCursorMapper cursorMapper;
    public UserProfile userDetails;
}
