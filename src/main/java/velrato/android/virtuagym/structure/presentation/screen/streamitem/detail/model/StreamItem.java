/*
 * Immutable row for one comment in the detail list; DetailCombiner builds it from a Comment and
 * passes commentId as the id. The id stays private and is exposed only as the sort key, widened
 * from int to long. The view type comes from the argument-less ViewTypes.getViewType and does not
 * depend on the row's data.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.ViewTypes;

/**
 * Value object to be displayed by the detail view.
 */
public final class StreamItem implements SortableItem {
    public final String text;
    public final int userId;
    public final String userName;
    public final String userImageId;
    public final int timestamp;
    private final int id;
    
    public StreamItem(int id, String text, int userId, String userName, String userImageId, int timestamp) {
        this.id = id;
        
        this.text = text;
        this.userId = userId;
        this.userName = userName;
        this.userImageId = userImageId;
        this.timestamp = timestamp;
    }
    
    @Override
    public final long getSortKey() {
        return id;
    }

    @Override
    public final int getViewType() {
        return ViewTypes.getViewType();
    }
}
