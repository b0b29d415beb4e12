/*
 * Reads and writes ChallengeInfo with Jackson's streaming parser and generator. parse walks the
 * keys of one JSON object and hands each value to parseField, which sets the field for that key
 * using Jackson's lenient getValueAs conversions. serialize writes the same keys back. Numbers and
 * booleans are always written, while null strings are left out, so on a later parse those fields
 * keep whatever value a new ChallengeInfo starts with.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ChallengeInfo fields to and from the API's snake_case keys (LOWER_CASE_WITH_UNDERSCORES), e.g.
 * challengeId to "challenge_id". Unknown keys are ignored.
 */
public final class ChallengeInfo$$JsonObjectMapper extends JsonMapper<ChallengeInfo> {
  @Override
  public ChallengeInfo parse(JsonParser jsonParser) throws IOException {
    ChallengeInfo instance = new ChallengeInfo();
    // A parser that has not started yet has no current token, so one step moves it onto the
    // opening token; a parser already placed on START_OBJECT skips this.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as JSON null, an array or a plain value, returns null;
    // skipChildren moves past an array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass the current token is a FIELD_NAME; the nextToken call below moves to its value
    // before parseField reads it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an object or array value that parseField did not read, for example an unknown key
      // holding an object, this skips to its end; for a plain value it does nothing. Either way
      // the next nextToken lands on the next key or on END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChallengeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("challenge_id".equals(fieldName)) {
      // getValueAsInt gives 0 for null, objects or text that is not a number, parses numeric text
      // ("42" becomes 42) and truncates decimals (3.7 becomes 3).
      instance.challengeId = jsonParser.getValueAsInt();
    } else if ("challenge_name".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, objects and arrays; a number comes back
      // as its text, so 5 becomes "5".
      instance.challengeName = jsonParser.getValueAsString((String) null);
    } else if ("goal_value".equals(fieldName)) {
      // getValueAsDouble gives 0.0 when the value cannot be read as a number.
      instance.goalValue = jsonParser.getValueAsDouble();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    } else if ("reward_image".equals(fieldName)) {
      instance.rewardImage = jsonParser.getValueAsString((String) null);
    } else if ("reward_name".equals(fieldName)) {
      instance.rewardName = jsonParser.getValueAsString((String) null);
    } else if ("avatar".equals(fieldName)) {
      instance.avatar = jsonParser.getValueAsString((String) null);
    } else if ("is_private".equals(fieldName)) {
      // is_private is read as an int, not a boolean, and is written back as a number.
      instance.isPrivate = jsonParser.getValueAsInt();
    } else if ("challenge_type".equals(fieldName)) {
      instance.challengeType = jsonParser.getValueAsString((String) null);
    } else if ("start_timestamp".equals(fieldName)) {
      // start_timestamp, end_timestamp and recurring_time are all read with getValueAsInt, so they
      // follow the same 0 default as the other ints.
      instance.startTimestamp = jsonParser.getValueAsInt();
    } else if ("combined_progress".equals(fieldName)) {
      instance.combinedProgress = jsonParser.getValueAsInt();
    } else if ("progress_value".equals(fieldName)) {
      instance.progressValue = jsonParser.getValueAsDouble();
    } else if ("progress_percent".equals(fieldName)) {
      instance.progressPercent = jsonParser.getValueAsInt();
    } else if ("joined".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true and for a non-zero integer, and false for null and
      // for values it cannot convert.
      instance.joined = jsonParser.getValueAsBoolean();
    } else if ("end_timestamp".equals(fieldName)) {
      instance.endTimestamp = jsonParser.getValueAsInt();
    } else if ("recurring_time".equals(fieldName)) {
      instance.recurringTime = jsonParser.getValueAsInt();
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ChallengeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened, and
    // the caller closes it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A primitive has no null, so a challenge_id of 0 is still written as "challenge_id":0.
    jsonGenerator.writeNumberField("challenge_id", object.challengeId);
    // Strings are written only when non-null, which keeps JSON nulls out of the output.
    if (object.challengeName != null) {
      jsonGenerator.writeStringField("challenge_name", object.challengeName);
    }
    jsonGenerator.writeNumberField("goal_value", object.goalValue);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    if (object.rewardImage != null) {
      jsonGenerator.writeStringField("reward_image", object.rewardImage);
    }
    if (object.rewardName != null) {
      jsonGenerator.writeStringField("reward_name", object.rewardName);
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("avatar", object.avatar);
    }
    jsonGenerator.writeNumberField("is_private", object.isPrivate);
    if (object.challengeType != null) {
      jsonGenerator.writeStringField("challenge_type", object.challengeType);
    }
    jsonGenerator.writeNumberField("start_timestamp", object.startTimestamp);
    jsonGenerator.writeNumberField("combined_progress", object.combinedProgress);
    jsonGenerator.writeNumberField("progress_value", object.progressValue);
    jsonGenerator.writeNumberField("progress_percent", object.progressPercent);
    jsonGenerator.writeBooleanField("joined", object.joined);
    jsonGenerator.writeNumberField("end_timestamp", object.endTimestamp);
    jsonGenerator.writeNumberField("recurring_time", object.recurringTime);
    jsonGenerator.writeNumberField("club_id", object.clubId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
