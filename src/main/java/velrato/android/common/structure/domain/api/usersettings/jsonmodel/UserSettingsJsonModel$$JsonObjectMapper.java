/*
 * Converts UserSettingsJsonModel to and from JSON for twelve boolean settings. parse steps through
 * one object and passes each key with its value to parseField, which matches the key against fixed
 * strings and leaves unknown keys unset. serialize writes all twelve keys on every call, in the
 * same order. The key strings here must match the @JsonField names on UserSettingsJsonModel,
 * because this mapper compares literal strings and does not read those annotations.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for UserSettingsJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class UserSettingsJsonModel$$JsonObjectMapper extends JsonMapper<UserSettingsJsonModel> {
  @Override
  public UserSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    UserSettingsJsonModel instance = new UserSettingsJsonModel();
    // A parser that has not started yet has no current token, so it is moved onto the first one;
    // when this mapper is called for a nested "result" value, the token is already the start of
    // that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including JSON null, is skipped whole and gives null rather
    // than a model with every flag false.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over an object or array given for a key, so a nested value cannot be
      // mistaken for further keys; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("add_nutrition_exercise_calories".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a nonzero integer or for the string
      // "true"; null and other values give false.
      instance.addNutritionExerciseCalories = jsonParser.getValueAsBoolean();
    } else if ("push_social_profile_reaction".equals(fieldName)) {
      instance.pushSocialProfileReaction = jsonParser.getValueAsBoolean();
    } else if ("push_social_new_follower".equals(fieldName)) {
      instance.pushSocialNewFollower = jsonParser.getValueAsBoolean();
    } else if ("push_social_private_message".equals(fieldName)) {
      instance.pushSocialPrivateMessage = jsonParser.getValueAsBoolean();
    } else if ("push_social_achievement".equals(fieldName)) {
      instance.pushSocialAchievement = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_group_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupComment = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_blog_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterBlogComment = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_group_msg".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupMsg = jsonParser.getValueAsBoolean();
    } else if ("push_social_comment_after_blog".equals(fieldName)) {
      instance.pushSocialCommentAfterBlog = jsonParser.getValueAsBoolean();
    } else if ("push_social_new_group_msg".equals(fieldName)) {
      instance.pushSocialNewGroupMsg = jsonParser.getValueAsBoolean();
    } else if ("push_social_likes".equals(fieldName)) {
      instance.pushSocialLikes = jsonParser.getValueAsBoolean();
    } else if ("push_schedule_event_booking".equals(fieldName)) {
      instance.pushScheduleEventBooking = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(UserSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A flag missing from the parsed input was left false and is written out as false, so reading
    // and then writing turns absent keys into explicit false values.
    jsonGenerator.writeBooleanField("add_nutrition_exercise_calories", object.addNutritionExerciseCalories);
    jsonGenerator.writeBooleanField("push_social_profile_reaction", object.pushSocialProfileReaction);
    jsonGenerator.writeBooleanField("push_social_new_follower", object.pushSocialNewFollower);
    jsonGenerator.writeBooleanField("push_social_private_message", object.pushSocialPrivateMessage);
    jsonGenerator.writeBooleanField("push_social_achievement", object.pushSocialAchievement);
    jsonGenerator.writeBooleanField("push_social_comment_after_group_comment", object.pushSocialCommentAfterGroupComment);
    jsonGenerator.writeBooleanField("push_social_comment_after_blog_comment", object.pushSocialCommentAfterBlogComment);
    jsonGenerator.writeBooleanField("push_social_comment_after_group_msg", object.pushSocialCommentAfterGroupMsg);
    jsonGenerator.writeBooleanField("push_social_comment_after_blog", object.pushSocialCommentAfterBlog);
    jsonGenerator.writeBooleanField("push_social_new_group_msg", object.pushSocialNewGroupMsg);
    jsonGenerator.writeBooleanField("push_social_likes", object.pushSocialLikes);
    jsonGenerator.writeBooleanField("push_schedule_event_booking", object.pushScheduleEventBooking);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
