/*
 * Wraps a SocialUpdate as a sortable list entry. It picks the row's view type from what the update
 * contains, and the update id serves as both the sort key and the equality test. The secondary
 * constructor defaults to showing the header and no highlight.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.model

import android.text.TextUtils
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamViewTypes

class StreamItem(@JvmField val socialUpdate: SocialUpdate,
                 val showHeader: Boolean,
                 val isHighlighted: Boolean) : SortableItem {

    /**
     * Checks run in a fixed order and the first match wins. For example, an update with activity
     * previews and an image gets the activities type. Highlighted text is reached only when there
     * are no previews, no image and no detail image, but detail text exists.
     */
    override fun getViewType(): Int {
        if (socialUpdate.hasActivityPreviews()) {
            return StreamViewTypes.getActivitiesType()
        } else if (!TextUtils.isEmpty(socialUpdate.image)) {
            return StreamViewTypes.getImageType()
        } else if (socialUpdate.hasDetailImage()) {
            return StreamViewTypes.getDetailType()
        } else if (!socialUpdate.hasDetailImage() && !TextUtils.isEmpty(socialUpdate.detailText)) {
            return StreamViewTypes.getHighlightedTextType()
        } else {
            return StreamViewTypes.getBasicType()
        }
    }

    /**
     * The update id widened to Long, so the list orders items by id.
     */
    override fun getSortKey(): Long {
        return socialUpdate.updateId.toLong()
    }

    constructor(socialUpdate: SocialUpdate) : this(socialUpdate, true, false)

    /**
     * Two items are equal when their update ids match, even if showHeader or isHighlighted differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other as StreamItem).getSortKey() == getSortKey()
    }

    enum class MessageKind {
        MESSAGE,
        SOCIAL_UPDATE
    }
}
