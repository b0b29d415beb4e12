/*
 * Reads group overview rows from the local database. getGroups builds a select over the fitgroup
 * table and runs it as a Single. It maps the cursor result into a list of GroupOverviewItem
 * through the injected mapper. The mapper must be injected before getGroups is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;

import java.util.List;

import rx.Single;

public final class GroupOverviewItemsQuery extends DbBase {
    /**
     * Set by GroupOverviewItemsQueryMembersInjector. If it is null when getGroups runs, the list
     * mapper has no row mapper to use.
     */
    public GroupOverviewItemCursorMapper mapper;

    /**
     * All stored groups of the club, joined ones first, each part ordered from most to fewest
     * members.
     */
    public Single<List<GroupOverviewItem>> getGroups() {
        // The selected columns must match the names GroupOverviewItemCursorMapper reads. Removing
        // one here breaks the mapping.
        QueryBuilder.Query query = new QueryBuilder().
                select(new String[]{
                        "group_id",
                        "name",
                        "avatar",
                        "joined"
                }).
                from(new String[]{"fitgroup"}).
                orderBy(new String[]{"joined DESC", "nr_members DESC"}).
                build();

        // The query runs only when the returned Single is subscribed.
        return new RawQueryFromObject(query).execute().map(new CursorListMapper<GroupOverviewItem>(mapper));
    }
}
