/*
 * Holds the repositories the detail presenter reads from and the functions that shape its data.
 * DetailLoader saves a fetched social update before passing it on, DetailCombiner merges the
 * update with its comments into a DataBundle, and toStreamItemWidget wraps an update for display.
 * The inner classes are non-static, so they must be created through an instance, as in sources.new
 * DetailLoader().
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.domain.api.comment.service.CommentService;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.db.social.SocialUpdateDataSource;
import velrato.android.common.structure.domain.model.comment.Comment;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStore;
import velrato.android.virtuagym.structure.domain.socialupdate.db.SaveSocialUpdateAction;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

/**
 * A store for social updates, related data and repository access.
 */
public final class StreamItemDataSources {
    
    public SocialUpdateService socialUpdateRepository;
    public MessageInteractor messageRepository;
    public CommentService commentRepository;
    SocialUpdateStore feedRepository;
    public SocialUpdateDataSource dataRepository;
    /**
     * The injector does not set this field; when it is non-null, the presenter uses its
     * socialUpdate instead of fetching one.
     */
    public velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem widgetMapper;
    
    /**
     * Result of one load: the items to show and whether the comment section should be visible.
     */
    public final class DataBundle {
        public final List<SortableItem> items;
        public final boolean commentsAllowed;

        public DataBundle(List<SortableItem> items, boolean commentsAllowed) {
            this.items = items;
            this.commentsAllowed = commentsAllowed;
        }
    }

    public final class DetailLoader implements rx.functions.Func1 {

        @Override
        public final Object call(final Object socialUpdate) {

            // Stores the social update and emits it again once saved
            return new SaveSocialUpdateAction(Arrays.asList((SocialUpdate) socialUpdate)).execute()
                    .map(new rx.functions.Func1() {
                        @Override
                        public final Object call(Object unused) {
                            return (SocialUpdate) socialUpdate;
                        }
                    });

        }

    }

    /**
     * Zips the update with its comments. For example, an update that allows comments plus two
     * comments gives three items with the widget first, and commentsAllowed is true. An update
     * that forbids comments gives one item and false, with the comments ignored. A null update
     * gives an empty list and false.
     */
    public final class DetailCombiner implements rx.functions.Func2 {
        @Override
        public final Object call(Object socialUpdate, Object comments) {
            SocialUpdate socialUpdate1 = (SocialUpdate) socialUpdate;
            List<Comment> comments1 = (List<Comment>) comments;
            List<SortableItem> items = new ArrayList<>();
            if (socialUpdate1 != null) {
                items.add(StreamItemDataSources.toStreamItemWidget(socialUpdate1));
                // The comments list is read only on this branch, so it must be non-null when
                // comments are allowed; the presenter substitutes an empty list when comment
                // loading fails.
                if (socialUpdate1.commentsAllowed) {
                    for (Comment comment : comments1) {
                        items.add(
                                new StreamItem(
                                        comment.commentId,
                                        comment.text,
                                        comment.userId,
                                        comment.userName,
                                        comment.userImageId,
                                        comment.timestamp
                                )
                        );
                    }
                }
            }
            DataBundle result = new DataBundle(items, socialUpdate1 != null && socialUpdate1.commentsAllowed);
            return result;
        }
    }
    
    /**
     * Static so that SingleItemMapper can call it without an instance; both callers put this
     * widget first in their lists.
     */
    public static velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem toStreamItemWidget(SocialUpdate socialUpdate) {
        return new velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem(socialUpdate, false, true);
    }

}
