/*
 * Turns a list of comment JSON models into Comment objects, one for one and in the same order.
 */
package velrato.android.common.structure.domain.model.comment;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class CommentMapper extends DataHelper implements DataHelper.ListMapper<CommentJsonModel, Comment> {

    @Override
    public final List<Comment> mapAll(List<CommentJsonModel> input) {
        List<Comment> comments = new ArrayList<>();
        for(CommentJsonModel inputItem : input) {
            // userDisplayName becomes userName. A null text, userImageId or userDisplayName in any
            // item makes the Comment constructor throw. Nothing here catches it, so the whole call
            // fails rather than skipping that item.
            comments.add(new Comment(
                inputItem.commentId,
                inputItem.text,
                inputItem.userId,
                inputItem.userImageId,
                inputItem.userDisplayName,
                inputItem.timestamp));
        }
        return comments;
    }
}
