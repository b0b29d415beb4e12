package velrato.android.virtuagym.structure.presentation.widget.stream.model

import android.text.TextUtils
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.widget.stream.view.adapter.StreamViewTypes

class StreamItem(val socialUpdate: SocialUpdate,
                 val showHeader: Boolean,
                 val isHighlighted: Boolean) : SortableItem {

    /**
     * Checks run in priority order: previews, image, detail image, detail text, plain text. The
     * first match wins.
     */
    override fun getViewType(): Int {
        if (socialUpdate.hasActivityPreviews()) {
            return StreamViewTypes.previewViewType()
        } else if (!TextUtils.isEmpty(socialUpdate.image)) {
            return StreamViewTypes.imageViewType()
        } else if (socialUpdate.hasDetailImage()) {
            return StreamViewTypes.detailImageViewType()
        } else if (!socialUpdate.hasDetailImage() && !TextUtils.isEmpty(socialUpdate.detailText)) {
            return StreamViewTypes.detailTextViewType()
        } else {
            return StreamViewTypes.textViewType()
        }
    }

    /**
     * Items are ordered by updateId.
     */
    override fun getSortKey(): Long {
        return socialUpdate.updateId
    }

    /**
     * Defaults to showing the header and not highlighting.
     */
    constructor(socialUpdate: SocialUpdate) : this(socialUpdate, true, false)

    override fun equals(other: Any?): Boolean {
        // Equality depends only on updateId, so the header and highlight flags are ignored.
        return (other as StreamItem).getSortKey() == getSortKey()
    }

    enum class MessageKind {
        MESSAGE,
        SOCIAL_UPDATE
    }
}
