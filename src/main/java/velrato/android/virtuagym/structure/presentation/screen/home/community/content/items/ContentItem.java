package velrato.android.virtuagym.structure.presentation.screen.home.community.content.items;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.ViewTypes;

/**
 * Adapter item for displaying the content type selection
 */
public final class ContentItem implements SortableItem {
    /**
     * Compared by identity in ContentTypePresenter.bind. A null value means no position gets
     * selected.
     */
    public SocialUpdateService.UpdateAudience contentType;

    public ContentItem(SocialUpdateService.UpdateAudience contentType) {
        this.contentType = contentType;
    }

    @Override
    public int getViewType() {
        return ViewTypes.getTypeFooter();
    }

    @Override
    public long getSortKey() {
        // Built the same way as the GroupItems key. The two keys differ only by the view type
        // added.
        return Long.MIN_VALUE + ViewTypes.getTypeFooter(); // To place this item at the top, when sorted by key
    }
}
