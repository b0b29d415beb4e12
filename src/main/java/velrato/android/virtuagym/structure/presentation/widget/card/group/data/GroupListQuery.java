package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Single;

/**
 * Loads the groups the user has joined with no pending invitation, largest groups first, as a
 * Single list of SortableItem with an AddMoreItem appended at the end. The query is built with
 * QueryBuilder and run as a raw query. CursorListMapper then applies the injected mapper to each
 * row, and AddMoreItemFunction appends the extra entry.
 */
public final class GroupListQuery extends DbBase {

    /**
     * Public so GroupListQueryMembersInjector can assign it. It must be set before getGroups runs.
     */
    public GroupItemCursorMapper mapper;

    public Single<List<SortableItem>> getGroups() {
        // The filter keeps rows where joined = 1 and pending_invitation = 0, ordered by nr_members
        // descending. The query sets no order among groups with equal member counts.
        QueryBuilder.Query query = new QueryBuilder().
                select(new String[]{
                        "group_id",
                        "name",
                        "avatar"
                }).
                from(new String[]{"fitgroup"}).
                where("joined").
                isEqualTo(Integer.valueOf(1)).
                and("pending_invitation").
                isEqualTo(Integer.valueOf(0)).
                orderBy(new String[]{"nr_members DESC"}).
                build();

        // Rows become GroupItems first, then the add-more entry is appended. With no matching rows
        // the list still holds exactly one AddMoreItem.
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(mapper)).map(new AddMoreItemFunction());
    }

    /**
     * Appends the add-more item after the joined groups.
     */
    private final class AddMoreItemFunction implements Func1<List<SortableItem>, List<SortableItem>> {

        @Override
        public List<SortableItem> call(List<SortableItem> groupItems) {

            // Copies into a new list, so the mapped input list is never modified.
            List<SortableItem> result = new ArrayList<>();
            result.addAll(groupItems);
            result.add(new AddMoreItem());

            return result;
        }
    }
}
