/*
 * Finds the position of a content item's audience among the UpdateAudience constants, in
 * declaration order, and reports that position to a View callback.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.items.ContentItem;

public final class ContentTypePresenter {
    public SocialUpdateStream presenter;

    /**
     * Walks the constants with a counter. If the item's audience is the third constant,
     * onItemSelected(2) is called. A null or unmatched audience calls nothing.
     */
    public static void bind(View view, ContentItem item) {
        int position = 0;
        for (SocialUpdateService.UpdateAudience contentType : SocialUpdateService.UpdateAudience.values()) {
            if (contentType == item.contentType) {
                view.onItemSelected(position);
            }
            position++;
        }
    }

    public interface View {
        void onItemSelected(int position);
    }
}
