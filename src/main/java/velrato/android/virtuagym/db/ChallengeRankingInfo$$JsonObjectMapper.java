/*
 * Reads and writes ChallengeRankingInfo with Jackson streaming, in the same way as the other
 * mappers in this package. parse loops over one object's keys and lets parseField set the field
 * for each key with lenient getValueAs conversions. serialize writes ranking, user_id and
 * in_progress every time, and writes the four string fields only when they are non-null.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ChallengeRankingInfo fields to and from the API's snake_case keys (LOWER_CASE_WITH_UNDERSCORES),
 * e.g. userDisplayName to "user_display_name". Unknown keys are ignored.
 */
public final class ChallengeRankingInfo$$JsonObjectMapper extends JsonMapper<ChallengeRankingInfo> {
  @Override
  public ChallengeRankingInfo parse(JsonParser jsonParser) throws IOException {
    ChallengeRankingInfo instance = new ChallengeRankingInfo();
    // A parser that has not started is first moved onto its opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object (null, an array or a plain value) returns null after its
    // contents are skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass the key is read, the parser steps to the value and parseField reads it;
    // skipChildren then passes over any object or array value left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChallengeRankingInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ranking".equals(fieldName)) {
      // getValueAsInt: 0 for null or for text that is not a number; numeric text is parsed.
      instance.ranking = jsonParser.getValueAsInt();
    } else if ("user_display_name".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    } else if ("in_progress".equals(fieldName)) {
      // in_progress is true for JSON true or a non-zero integer; a missing key leaves the field as
      // a new instance has it.
      instance.inProgress = jsonParser.getValueAsBoolean();
    } else if ("difference_since_start".equals(fieldName)) {
      // difference_since_start is kept as text; a JSON number here arrives as its digits, so 3
      // becomes "3".
      instance.differenceSinceStart = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ChallengeRankingInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // ranking and user_id are written even when 0, because primitives have no null.
    jsonGenerator.writeNumberField("ranking", object.ranking);
    if (object.userDisplayName != null) {
      jsonGenerator.writeStringField("user_display_name", object.userDisplayName);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    jsonGenerator.writeBooleanField("in_progress", object.inProgress);
    // A null difference_since_start is left out rather than written as JSON null.
    if (object.differenceSinceStart != null) {
      jsonGenerator.writeStringField("difference_since_start", object.differenceSinceStart);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
