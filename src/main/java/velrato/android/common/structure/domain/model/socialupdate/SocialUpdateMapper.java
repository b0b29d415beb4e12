/*
 * Maps social updates between cursor rows, server JSON models and ContentValues. mapAll gives
 * every update this mapper's streamType field, marks it as not derived from a message, and sets id
 * 0 until it is stored. parseCursor and toContentValues mirror each other: the stream type travels
 * as its numeric id, and the activity previews as a single JSON string written and parsed with
 * LoganSquare. Optional text and comment fields are written only when present. A missing or
 * unreadable preview column reads back as an empty list.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import android.content.ContentValues;
import android.database.Cursor;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate.StreamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SocialUpdateMapper extends DataHelper implements DataHelper.CursorMapper,
        DataHelper.ListMapper<SocialUpdateJsonModel, SocialUpdate> {
    /**
     * Assigned to every update built by mapAll. It starts as UNKNOWN, whose stored id is -1.
     */
    private StreamType streamType = StreamType.UNKNOWN;

    @Override
    public Object fromCursor(Cursor cursor) {
        return SocialUpdateMapper.parseCursor(cursor);
    }

    @Override
    public List<SocialUpdate> mapAll(final List<SocialUpdateJsonModel> jsonModels) {
        List<SocialUpdate> socialUpdates = new ArrayList<>();
        for (SocialUpdateJsonModel jsonModel : jsonModels) {
            SocialUpdate socialUpdate = new SocialUpdate(
                    0,
                    jsonModel.updateId,
                    streamType,
                    false,
                    jsonModel.userAvatar,
                    jsonModel.userId,
                    jsonModel.userDisplayName,
                    jsonModel.commentCount,
                    jsonModel.likeCount,
                    jsonModel.userLiked == 1,
                    jsonModel.timestamp,
                    jsonModel.message,
                    jsonModel.order,
                    jsonModel.commentsAllowed,
                    jsonModel.image,
                    jsonModel.detailTitle,
                    jsonModel.detailSubtitle,
                    jsonModel.detailText,
                    jsonModel.detailImage,
                    jsonModel.appLink,
                    jsonModel.highlightedMsgText,
                    jsonModel.highlightedMsgAppLink,
                    jsonModel.activityPreviews,
                    jsonModel.comment,
                    jsonModel.commentUserId,
                    jsonModel.commentUserAvatar,
                    jsonModel.commentUserDisplayName,
                    jsonModel.commentTimestamp
            );

            socialUpdates.add(socialUpdate);
        }

        return socialUpdates;
    }

    public static ContentValues toContentValues(SocialUpdate socialUpdate) {
        ContentValues values = new ContentValues();

        // A non-positive id, such as the 0 that mapAll sets, is written as null, so an insert lets
        // the database assign the row id. A positive id keeps the existing row's key.
        values.put("_id", socialUpdate.id > 0 ? socialUpdate.id : null);
        values.put("update_id", socialUpdate.updateId);
        values.put("stream_type", socialUpdate.streamType.getId());
        values.put("user_avatar", socialUpdate.userAvatar);
        values.put("user_id", socialUpdate.userId);
        values.put("user_displayname", socialUpdate.userDisplayname);
        values.put("nr_comments", socialUpdate.nrComments);
        values.put("nr_likes", socialUpdate.nrLikes);
        // user_liked and comments_allowed are put as Boolean values, which SQLite stores as 1 or
        // 0, the same form derived_from_message gets explicitly below.
        values.put("user_liked", socialUpdate.userLiked);
        values.put("timestamp", socialUpdate.timestamp);
        values.put("message", socialUpdate.message);
        values.put("comments_allowed", socialUpdate.commentsAllowed);
        values.put("update_order", socialUpdate.updateOrder);
        values.put("derived_from_message", socialUpdate.derivedFromMessage ? 1 : 0);

        // Optional columns are written only when they hold a value. A null string, a comment user
        // id or timestamp of 0 or less, or an empty preview list leaves that column out of the
        // values.
        if (socialUpdate.image != null) {
            values.put("image", socialUpdate.image);
        }
        if (socialUpdate.detailTitle != null) {
            values.put("detail_title", socialUpdate.detailTitle);
        }
        if (socialUpdate.detailSubtitle != null) {
            values.put("detail_subtitle", socialUpdate.detailSubtitle);
        }
        if (socialUpdate.detailText != null) {
            values.put("detail_text", socialUpdate.detailText);
        }
        if (socialUpdate.detailImage != null) {
            values.put("detail_image", socialUpdate.detailImage);
        }
        if (socialUpdate.appLink != null) {
            values.put("app_link", socialUpdate.appLink);
        }
        if (socialUpdate.highlightedMsgText != null) {
            values.put("highlighted_msg_text", socialUpdate.highlightedMsgText);
        }
        if (socialUpdate.highlightedMsgAppLink != null) {
            values.put("highlighted_msg_app_link", socialUpdate.highlightedMsgAppLink);
        }
        if (socialUpdate.comment != null) {
            values.put("comment", socialUpdate.comment);
        }
        if (socialUpdate.commentUserId > 0) {
            values.put("comment_user_id", socialUpdate.commentUserId);
        }
        if (socialUpdate.commentUserAvatar != null) {
            values.put("comment_user_avatar", socialUpdate.commentUserAvatar);
        }
        if (socialUpdate.commentUserDisplayname != null) {
            values.put("comment_user_displayname", socialUpdate.commentUserDisplayname);
        }
        if (socialUpdate.commentTimestamp > 0) {
            values.put("comment_timestamp", socialUpdate.commentTimestamp);
        }
        if (socialUpdate.hasActivityPreviews()) {
            try {
                // The whole preview list goes into one text column as a JSON array. If
                // serialisation fails, the error is logged and only that column is left out; the
                // rest of the update is still written.
                String json = LoganSquare.serialize(socialUpdate.activityPreviews, ActivityPreview.class);
                values.put("activity_previews", json);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }

        return values;
    }

    /**
     * Rebuilds an update from the row at the cursor's current position; moving the cursor is the
     * caller's job.
     */
    private static SocialUpdate parseCursor(Cursor cursor) {
        StreamType streamType;
        int streamTypeId = CursorUtils.getInt(cursor, "stream_type");

        // Compares the stored id against each constant in turn, so 2 gives GROUP_MESSAGES and any
        // id outside 0 to 3, such as 7, gives UNKNOWN.
        if (streamTypeId == StreamType.MAIN.getId()) {
            streamType = StreamType.MAIN;
        } else if (streamTypeId == StreamType.USER_PROFILE.getId()) {
            streamType = StreamType.USER_PROFILE;
        } else if (streamTypeId == StreamType.GROUP_MESSAGES.getId()) {
            streamType = StreamType.GROUP_MESSAGES;
        } else if (streamTypeId == StreamType.CHALLENGE_UPDATES.getId()) {
            streamType = StreamType.CHALLENGE_UPDATES;
        } else {
            streamType = StreamType.UNKNOWN;
        }

        String activityPreviewsJson = CursorUtils.getString(cursor, "activity_previews");

        // Starts as an empty list, so a null column or a parse failure, which is only logged,
        // still yields an empty list rather than null.
        List<ActivityPreview> activityPreviewList = new ArrayList<>();
        if (activityPreviewsJson != null) {
            try {
                activityPreviewList = LoganSquare.parseList(activityPreviewsJson, ActivityPreview.class);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }

        // The column values feed the full constructor, which throws if any string column comes
        // back null.
        SocialUpdate socialUpdate = new SocialUpdate(
                CursorUtils.getInt(cursor, "_id"),
                CursorUtils.getInt(cursor, "update_id"),
                streamType,
                CursorUtils.getBoolean(cursor, "derived_from_message"),
                CursorUtils.getString(cursor, "user_avatar"),
                CursorUtils.getInt(cursor, "user_id"),
                CursorUtils.getString(cursor, "user_displayname"),
                CursorUtils.getInt(cursor, "nr_comments"),
                CursorUtils.getInt(cursor, "nr_likes"),
                CursorUtils.getBoolean(cursor, "user_liked"),
                CursorUtils.getInt(cursor, "timestamp"),
                CursorUtils.getString(cursor, "message"),
                CursorUtils.getInt(cursor, "update_order"),
                CursorUtils.getBoolean(cursor, "comments_allowed"),
                CursorUtils.getString(cursor, "image"),
                CursorUtils.getString(cursor, "detail_title"),
                CursorUtils.getString(cursor, "detail_subtitle"),
                CursorUtils.getString(cursor, "detail_text"),
                CursorUtils.getString(cursor, "detail_image"),
                CursorUtils.getString(cursor, "app_link"),
                CursorUtils.getString(cursor, "highlighted_msg_text"),
                CursorUtils.getString(cursor, "highlighted_msg_app_link"),
                activityPreviewList,
                CursorUtils.getString(cursor, "comment"),
                CursorUtils.getInt(cursor, "comment_user_id"),
                CursorUtils.getString(cursor, "comment_user_avatar"),
                CursorUtils.getString(cursor, "comment_user_displayname"),
                CursorUtils.getInt(cursor, "comment_timestamp"));

        return socialUpdate;
    }
}
