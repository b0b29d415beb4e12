/*
 * Turns one social update into a list of sortable items. A non-null update yields a one-element
 * list holding the widget from the static toStreamItemWidget, and null yields an empty list.
 * Because Func1 is raw, the input is cast, so any value that is not a SocialUpdate throws
 * ClassCastException.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class SingleItemMapper implements rx.functions.Func1 {

    final StreamItemDataSources streamItemDataSources;

    public SingleItemMapper(StreamItemDataSources streamItemDataSources) {
        this.streamItemDataSources = streamItemDataSources;
    }

    @Override
    public final Object call(Object o) {
        SocialUpdate socialUpdate = (SocialUpdate) o;
        List<SortableItem> items = new ArrayList<>();
        if (socialUpdate != null) {
            items.add(StreamItemDataSources.toStreamItemWidget(socialUpdate));
        }
        return items;
    }
}
