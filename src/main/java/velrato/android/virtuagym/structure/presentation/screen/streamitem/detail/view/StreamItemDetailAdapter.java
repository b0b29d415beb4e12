/*
 * Supplies the detail list's item delegates: those of the stream registry plus a comment delegate
 * under view type 0.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamDelegateRegistry;

public final class StreamItemDetailAdapter extends DelegateAdapter {
    private final StreamDelegateRegistry delegates = new StreamDelegateRegistry();

    @Override
    public final SparseArray<ItemDelegate> getDelegates() {

        SparseArray<ItemDelegate> delegates = this.delegates.delegates;

        // Add separate comment delegate
        ViewTypes viewTypes = ViewTypes.instance;
        // put replaces any delegate already stored under that key, and each getDelegates call
        // stores a new CommentAdapterDelegate in the registry's own array.
        delegates.put(ViewTypes.getViewType(), new CommentAdapterDelegate());

        return delegates;
    }
}
