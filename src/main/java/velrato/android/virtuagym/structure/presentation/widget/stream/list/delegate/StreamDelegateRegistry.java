/*
 * Maps each stream view type to the delegate that creates and binds its rows, and hands that map
 * to the DelegateAdapter base through getDelegates.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;

public final class StreamDelegateRegistry extends DelegateAdapter {

    public SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public StreamDelegateRegistry() {
        // SparseArray.put replaces an existing key, so if two StreamViewTypes getters returned the
        // same value, the later delegate would win.
        delegates.put(StreamViewTypes.getBasicType(), new BasicStreamDelegate());
        delegates.put(StreamViewTypes.getImageType(), new ImageStreamDelegate());
        delegates.put(StreamViewTypes.getDetailType(), new DetailStreamDelegate());
        delegates.put(StreamViewTypes.getHighlightedTextType(), new HighlightedTextStreamDelegate());
        delegates.put(StreamViewTypes.getActivitiesType(), new ActivitiesStreamDelegate());
        delegates.put(StreamViewTypes.getMessageType(), new MessageStreamDelegate());
    }

    @Override
    final public SparseArray<ItemDelegate> getDelegates() {
        return delegates;
    }

}
