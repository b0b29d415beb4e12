/*
 * Wraps a string resource id as a message row for the stream list; getViewType always returns the
 * message view type, whatever the resource.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamViewTypes;

public final class StreamItemViewType implements SortableItem {

    // String resource shown as the message text
    public final int type;

    public StreamItemViewType(int type) {
        this.type = type;
    }

    @Override
    public final int getViewType() {
        return StreamViewTypes.getMessageType();
    }

    @Override
    public final long getSortKey() {
        // So every instance has the same sort key.
        return getViewType();
    }
}
