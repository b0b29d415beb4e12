package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the club feature flags between JSON keys with the enable_ prefix and the model's fields.
 */
public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {
  @Override
  public final ClubFeatureJsonModel parse(final JsonParser jsonParser) throws IOException {
    ClubFeatureJsonModel instance = new ClubFeatureJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that does not start with an object gives null instead of an instance.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b(); 
      return null; 
    }
    // Reads each key, moves to its value and hands both to parseField until the object closes.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a(); 
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public final void parseField(ClubFeatureJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enable_activity_calendar".equals(fieldName)) {
        instance.activityCalendar = jsonParser.n();
    } else if ("enable_challenges".equals(fieldName)) {
        instance.challenges = jsonParser.n();
    } else if ("enable_club_plans".equals(fieldName)) {
        instance.clubPlans = jsonParser.n();
    } else if ("enable_clubfinder".equals(fieldName)) {
        instance.clubfinder = jsonParser.n();
    } else if ("enable_coaches_coach_all".equals(fieldName)) {
        instance.coachesCoachAll = jsonParser.n();
    } else if ("enable_community".equals(fieldName)) {
        instance.community = jsonParser.n();
    } else if ("enable_custom_homescreen".equals(fieldName)) {
        instance.customHomescreen = jsonParser.n();
    } else if ("enable_extra_calories".equals(fieldName)) {
        instance.extraCalories = jsonParser.n();
    } else if ("enable_nutrition".equals(fieldName)) {
        instance.nutrition = jsonParser.n();
    } else if ("enable_plan_creation".equals(fieldName)) {
        instance.planCreation = jsonParser.n();
    } else if ("enable_platform_plans".equals(fieldName)) {
        instance.platformPlans = jsonParser.n();
    } else if ("enable_progress_tracker".equals(fieldName)) {
        instance.progressTracker = jsonParser.n();
    } else if ("enable_qrcodes".equals(fieldName)) {
        instance.qrcodes = jsonParser.n();
    } else if ("enable_training".equals(fieldName)) {
        instance.training = jsonParser.n();
    }
  }

  @Override
  public final void serialize(ClubFeatureJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        jsonGenerator.d();
    }

    // All fourteen flags are always written. The keys must match those in parseField for a round
    // trip to keep every value.
    jsonGenerator.a("enable_activity_calendar", object.activityCalendar);
    jsonGenerator.a("enable_challenges", object.challenges);
    jsonGenerator.a("enable_club_plans", object.clubPlans);
    jsonGenerator.a("enable_clubfinder", object.clubfinder);
    jsonGenerator.a("enable_coaches_coach_all", object.coachesCoachAll);
    jsonGenerator.a("enable_community", object.community);
    jsonGenerator.a("enable_custom_homescreen", object.customHomescreen);
    jsonGenerator.a("enable_extra_calories", object.extraCalories);
    jsonGenerator.a("enable_nutrition", object.nutrition);
    jsonGenerator.a("enable_plan_creation", object.planCreation);
    jsonGenerator.a("enable_platform_plans", object.platformPlans);
    jsonGenerator.a("enable_progress_tracker", object.progressTracker);
    jsonGenerator.a("enable_qrcodes", object.qrcodes);
    jsonGenerator.a("enable_training", object.training);
    if (writeStartAndEnd) {
        jsonGenerator.e();
    }
  }
}
