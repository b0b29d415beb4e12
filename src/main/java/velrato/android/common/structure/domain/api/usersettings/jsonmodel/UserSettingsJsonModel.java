/*
 * Holds eleven push notification switches and one nutrition option as booleans, each bound to an
 * explicit snake_case key. Because the fields are primitive, a key absent from the response reads
 * as false. The keys are also spelled out in UserSettingsJsonModel$$JsonObjectMapper, which
 * matches literal strings, so a renamed or added key must be changed there too; otherwise it is
 * ignored when parsing and left out when writing.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The user's push and nutrition settings as the API sends them; read by UserSettingsInteractor.
 */
@JsonObject
public class UserSettingsJsonModel {
    @JsonField(name = "add_nutrition_exercise_calories")
    public boolean addNutritionExerciseCalories;
    @JsonField(name = "push_social_profile_reaction")
    public boolean pushSocialProfileReaction;
    @JsonField(name = "push_social_new_follower")
    public boolean pushSocialNewFollower;
    @JsonField(name = "push_social_private_message")
    public boolean pushSocialPrivateMessage;
    @JsonField(name = "push_social_achievement")
    public boolean pushSocialAchievement;
    @JsonField(name = "push_social_comment_after_group_comment")
    public boolean pushSocialCommentAfterGroupComment;
    @JsonField(name = "push_social_comment_after_blog_comment")
    public boolean pushSocialCommentAfterBlogComment;
    @JsonField(name = "push_social_comment_after_group_msg")
    public boolean pushSocialCommentAfterGroupMsg;
    @JsonField(name = "push_social_comment_after_blog")
    public boolean pushSocialCommentAfterBlog;
    @JsonField(name = "push_social_new_group_msg")
    public boolean pushSocialNewGroupMsg;
    @JsonField(name = "push_social_likes")
    public boolean pushSocialLikes;
    @JsonField(name = "push_schedule_event_booking")
    public boolean pushScheduleEventBooking;
}
