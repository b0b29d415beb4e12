package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import velrato.android.common.structure.data.db.DbBase;

/**
 * The mapper field is public so the injector can set it. It stays null until injection runs.
 */
public final class GroupOverviewItemsQuery extends DbBase {
    public GroupOverviewItemCursorMapper mapper;
}
