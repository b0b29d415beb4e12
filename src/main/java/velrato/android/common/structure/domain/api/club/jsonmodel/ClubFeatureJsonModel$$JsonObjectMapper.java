/*
 * LoganSquare mapper that reads and writes the club feature flags in JSON. parse reads one object
 * field by field and hands each value to parseField, which fills the model flag that matches the
 * key. serialize writes all fourteen flags back under the same keys.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {
  @Override
  public final ClubFeatureJsonModel parse(final JsonParser jsonParser) throws IOException {
    ClubFeatureJsonModel instance = new ClubFeatureJsonModel();
    // When called on a new parser, no token has been read yet, so the parser is moved onto the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped and results in a
    // null model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); 
      return null; 
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField reads the value token.
      jsonParser.nextToken(); 
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array, skipChildren moves past it, so nested content under
      // an unknown key does not break the loop. For scalar values it has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ClubFeatureJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enable_activity_calendar".equals(fieldName)) {
        // Jackson's getValueAsBoolean converts a non-zero integer to true, and true for the string
        // "true". Values it cannot convert become false.
        instance.activityCalendar = jsonParser.getValueAsBoolean();
    } else if ("enable_challenges".equals(fieldName)) {
        instance.challenges = jsonParser.getValueAsBoolean();
    } else if ("enable_club_plans".equals(fieldName)) {
        instance.clubPlans = jsonParser.getValueAsBoolean();
    } else if ("enable_clubfinder".equals(fieldName)) {
        instance.clubfinder = jsonParser.getValueAsBoolean();
    } else if ("enable_coaches_coach_all".equals(fieldName)) {
        instance.coachesCoachAll = jsonParser.getValueAsBoolean();
    } else if ("enable_community".equals(fieldName)) {
        instance.community = jsonParser.getValueAsBoolean();
    } else if ("enable_custom_homescreen".equals(fieldName)) {
        instance.customHomescreen = jsonParser.getValueAsBoolean();
    } else if ("enable_extra_calories".equals(fieldName)) {
        instance.extraCalories = jsonParser.getValueAsBoolean();
    } else if ("enable_nutrition".equals(fieldName)) {
        instance.nutrition = jsonParser.getValueAsBoolean();
    } else if ("enable_plan_creation".equals(fieldName)) {
        instance.planCreation = jsonParser.getValueAsBoolean();
    } else if ("enable_platform_plans".equals(fieldName)) {
        instance.platformPlans = jsonParser.getValueAsBoolean();
    } else if ("enable_progress_tracker".equals(fieldName)) {
        instance.progressTracker = jsonParser.getValueAsBoolean();
    } else if ("enable_qrcodes".equals(fieldName)) {
        instance.qrcodes = jsonParser.getValueAsBoolean();
    } else if ("enable_training".equals(fieldName)) {
        // Keys not listed here are ignored, and flags whose key is missing keep the model's own
        // initial values.
        instance.training = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public final void serialize(ClubFeatureJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the flags are written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeBooleanField("enable_activity_calendar", object.activityCalendar);
    jsonGenerator.writeBooleanField("enable_challenges", object.challenges);
    jsonGenerator.writeBooleanField("enable_club_plans", object.clubPlans);
    jsonGenerator.writeBooleanField("enable_clubfinder", object.clubfinder);
    jsonGenerator.writeBooleanField("enable_coaches_coach_all", object.coachesCoachAll);
    jsonGenerator.writeBooleanField("enable_community", object.community);
    jsonGenerator.writeBooleanField("enable_custom_homescreen", object.customHomescreen);
    jsonGenerator.writeBooleanField("enable_extra_calories", object.extraCalories);
    jsonGenerator.writeBooleanField("enable_nutrition", object.nutrition);
    jsonGenerator.writeBooleanField("enable_plan_creation", object.planCreation);
    jsonGenerator.writeBooleanField("enable_platform_plans", object.platformPlans);
    jsonGenerator.writeBooleanField("enable_progress_tracker", object.progressTracker);
    jsonGenerator.writeBooleanField("enable_qrcodes", object.qrcodes);
    jsonGenerator.writeBooleanField("enable_training", object.training);
    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
    }
  }
}
