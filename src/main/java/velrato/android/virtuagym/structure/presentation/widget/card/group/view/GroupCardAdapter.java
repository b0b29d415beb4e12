/*
 * Adapter for the group card list that gives DelegateAdapter two delegates keyed by view type: one
 * for group tiles and one for the tile that opens the overview.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;

public final class GroupCardAdapter extends DelegateAdapter {

    private SparseArray<ItemDelegate> delegates;

    public GroupCardAdapter() {
        delegates = new SparseArray<>();
        delegates.put(ViewTypes.getGroupItemType(), new GroupItemDelegate());
        delegates.put(ViewTypes.getMoreItemType(), new MoreItemDelegate());
        // Stable ids have to be declared before the adapter has observers; doing it in the
        // constructor meets that, because no RecyclerView is attached yet.
        setHasStableIds(true);
    }

    @Override
    public SparseArray<ItemDelegate> getDelegates() {
        return delegates;
    }
}
