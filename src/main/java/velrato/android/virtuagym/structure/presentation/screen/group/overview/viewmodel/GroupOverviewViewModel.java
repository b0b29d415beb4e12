package velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.adapter.subheader.SubHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemsQuery;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * Builds the rows of the group overview from the stored groups: the joined groups under one sub
 * header, the other groups of the club under a second one. A section without groups gets no header.
 */
public final class GroupOverviewViewModel {

    /**
     * Set by GroupOverviewViewModelMembersInjector.
     */
    public GroupOverviewItemsQuery query;

    public Single<List<SortableItem>> loadItems() {
        return query.getGroups().map(new SectionsFunc());
    }

    /**
     * The adapter position of the first group with the given joined state, or -1 if there is none.
     * GroupSpacingDecoration counts each section's columns from there.
     */
    public static int getSectionStart(List<SortableItem> items, boolean joined) {
        for (int i = 0; i < items.size(); i++) {
            SortableItem item = items.get(i);
            if (item instanceof GroupOverviewItem && ((GroupOverviewItem) item).joined == joined) {
                return i;
            }
        }
        return -1;
    }

    private static final class SectionsFunc implements Func1<List<GroupOverviewItem>, List<SortableItem>> {

        @Override
        public List<SortableItem> call(List<GroupOverviewItem> groups) {
            List<GroupOverviewItem> joined = new ArrayList<>();
            List<GroupOverviewItem> others = new ArrayList<>();
            for (GroupOverviewItem group : groups) {
                (group.joined ? joined : others).add(group);
            }

            List<SortableItem> items = new ArrayList<>();
            if (!joined.isEmpty()) {
                items.add(new SubHeaderItem(0, R.string.groups));
                items.addAll(joined);
            }
            if (!others.isEmpty()) {
                items.add(new SubHeaderItem(1, R.string.social_group_join));
                items.addAll(others);
            }
            return items;
        }
    }
}
