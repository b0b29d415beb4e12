/*
 * A DelegateAdapter whose delegates come from a StreamDelegateRegistry, with the group header
 * delegate added under the view type SortOrderHolder.getDefaultOrder().
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.SortOrderHolder;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamDelegateRegistry;

public final class GroupDetailAdapter extends DelegateAdapter {
    private final StreamDelegateRegistry viewTypeRegistry = new StreamDelegateRegistry();

    @Override
    public final SparseArray<ItemDelegate> getDelegates() {
        SparseArray<ItemDelegate> delegates = this.viewTypeRegistry.delegates;
        delegates.put(SortOrderHolder.getDefaultOrder(), new GroupDetailHeaderAdapterDelegate());
        return delegates;
    }
}
