/*
 * Reads and writes the user JSON record with Jackson's streaming parser and generator, filling and
 * reading the public fields of UserJsonModel directly. parse checks that the input is an object,
 * then walks its fields one at a time and hands each value to parseField. parseField matches the
 * key by exact name and converts the value with Jackson's lenient getValueAs* readers. serialize
 * writes the same keys back in the same order. Null strings and null lists are left out of the
 * output, but primitive fields are always written.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
  @Override
  public final UserJsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so a non-object input discards it. Keys
    // missing from the input leave primitive fields at 0 or false and object fields at null.
    UserJsonModel instance = new UserJsonModel();
    // A parser that has just been created has no current token yet, so it is advanced once onto
    // the first token. A parser already positioned by a caller is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and yields
    // null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and hands both to parseField. The loop
    // ends at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array that parseField did not consume, such as an unknown key
      // or a nested object under a string key, this skips to its matching end so the next token is
      // the next field name. After a handled array the parser sits on END_ARRAY, and this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activated".equals(fieldName)) {
      instance.activated = jsonParser.getValueAsInt();
    }
    else if ("admin_club_ids".equals(fieldName)) {
      // Only a real array is read; any other value, including JSON null, sets the list to null.
      // Null elements are kept as null entries, so [4, null, 7] becomes a list of 4, null and 7.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.getValueAsInt();
          }
          collection1.add(item1);
        }
        instance.adminClubIds = collection1;
      }
      else {
        instance.adminClubIds = null;
      }
    }
    else if ("birthday".equals(fieldName)) {
      instance.birthday = jsonParser.getValueAsString((String) null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString((String) null);
    }
    else if ("club_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.getValueAsInt();
          }
          collection1.add(item1);
        }
        instance.clubIds = collection1;
      }
      else {
        instance.clubIds = null;
      }
    }
    else if ("club_member_id".equals(fieldName)) {
      instance.clubMemberId = jsonParser.getValueAsString((String) null);
    }
    else if ("coach_club_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.getValueAsInt();
          }
          collection1.add(item1);
        }
        instance.coachClubIds = collection1;
      }
      else {
        instance.coachClubIds = null;
      }
    }
    else if ("content_language".equals(fieldName)) {
      instance.contentLanguage = jsonParser.getValueAsString((String) null);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString((String) null);
    }
    else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.getValueAsString((String) null);
    }
    else if ("employee_club_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.getValueAsInt();
          }
          collection1.add(item1);
        }
        instance.employeeClubIds = collection1;
      }
      else {
        instance.employeeClubIds = null;
      }
    }
    else if ("firstname".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString((String) null);
    }
    else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.getValueAsLong();
    }
    else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString((String) null);
    }
    else if ("has_coach".equals(fieldName)) {
      instance.hasCoach = jsonParser.getValueAsBoolean();
    }
    else if ("id".equals(fieldName)) {
      // The JSON key "id" fills userId. Other keys renamed here are firstname to firstName,
      // lastname to lastName and pro to proStatus.
      instance.userId = jsonParser.getValueAsLong();
    }
    else if ("language".equals(fieldName)) {
      instance.language = jsonParser.getValueAsString((String) null);
    }
    else if ("lastname".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString((String) null);
    }
    else if ("length".equals(fieldName)) {
      // The double is narrowed to float, so a value like 1.85 is stored as the nearest float
      // rather than exactly 1.85.
      instance.length = (float) jsonParser.getValueAsDouble();
    }
    else if ("length_unit".equals(fieldName)) {
      instance.lengthUnit = jsonParser.getValueAsString((String) null);
    }
    else if ("nr_followers".equals(fieldName)) {
      instance.nrFollowers = jsonParser.getValueAsInt();
    }
    else if ("nr_following".equals(fieldName)) {
      instance.nrFollowing = jsonParser.getValueAsInt();
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    }
    else if ("pro".equals(fieldName)) {
      instance.proStatus = jsonParser.getValueAsInt();
    }
    else if ("selected_bodymetrics".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // No explicit null branch is needed here, because getValueAsString with a null default
          // already returns null for a JSON null element.
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.selectedBodymetrics = collection1;
      }
      else {
        instance.selectedBodymetrics = null;
      }
    }
    else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsLong();
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString((String) null);
    }
    else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.getValueAsLong();
    }
    else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.getValueAsLong();
    }
    else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.getValueAsLong();
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    }
    else if ("username".equals(fieldName)) {
      instance.username = jsonParser.getValueAsString((String) null);
    }
    else if ("username_url".equals(fieldName)) {
      instance.usernameUrl = jsonParser.getValueAsString((String) null);
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = (float) jsonParser.getValueAsDouble();
    }
    else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written. A key that was absent when parsed therefore comes back
    // as 0 or false, and after a round trip absence and zero look the same.
    jsonGenerator.writeNumberField("activated", object.activated);
    List<Integer> lslocaladminClubIds = object.adminClubIds;
    // A null list leaves out the key entirely rather than writing JSON null.
    if (lslocaladminClubIds != null) {
      jsonGenerator.writeFieldName("admin_club_ids");
      jsonGenerator.writeStartArray();
      for (Integer lslocaladminClubIdsItem : lslocaladminClubIds) {
        // Null elements are dropped, so a list parsed from [4, null, 7] is written as [4, 7] and
        // shrinks on a round trip.
        if (lslocaladminClubIdsItem != null) {
          jsonGenerator.writeNumber(lslocaladminClubIdsItem.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null string leaves out its key, but an empty string is still written as "".
    if (object.birthday != null) {
      jsonGenerator.writeStringField("birthday", object.birthday);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    List<Integer> lslocalclubIds = object.clubIds;
    if (lslocalclubIds != null) {
      jsonGenerator.writeFieldName("club_ids");
      jsonGenerator.writeStartArray();
      for (Integer lslocalclubIdsItem : lslocalclubIds) {
        if (lslocalclubIdsItem != null) {
          jsonGenerator.writeNumber(lslocalclubIdsItem.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.clubMemberId != null) {
      jsonGenerator.writeStringField("club_member_id", object.clubMemberId);
    }
    List<Integer> lslocalcoachClubIds = object.coachClubIds;
    if (lslocalcoachClubIds != null) {
      jsonGenerator.writeFieldName("coach_club_ids");
      jsonGenerator.writeStartArray();
      for (Integer lslocalcoachClubIdsItem : lslocalcoachClubIds) {
        if (lslocalcoachClubIdsItem != null) {
          jsonGenerator.writeNumber(lslocalcoachClubIdsItem.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.contentLanguage != null) {
      jsonGenerator.writeStringField("content_language", object.contentLanguage);
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    if (object.coverPhoto != null) {
      jsonGenerator.writeStringField("cover_photo", object.coverPhoto);
    }
    List<Integer> lslocalemployeeClubIds = object.employeeClubIds;
    if (lslocalemployeeClubIds != null) {
      jsonGenerator.writeFieldName("employee_club_ids");
      jsonGenerator.writeStartArray();
      for (Integer lslocalemployeeClubIdsItem : lslocalemployeeClubIds) {
        if (lslocalemployeeClubIdsItem != null) {
          jsonGenerator.writeNumber(lslocalemployeeClubIdsItem.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("firstname", object.firstName);
    }
    jsonGenerator.writeNumberField("fitness_points", object.fitnessPoints);
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    jsonGenerator.writeBooleanField("has_coach", object.hasCoach);
    jsonGenerator.writeNumberField("id", object.userId);
    if (object.language != null) {
      jsonGenerator.writeStringField("language", object.language);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("lastname", object.lastName);
    }
    jsonGenerator.writeNumberField("length", object.length);
    if (object.lengthUnit != null) {
      jsonGenerator.writeStringField("length_unit", object.lengthUnit);
    }
    jsonGenerator.writeNumberField("nr_followers", object.nrFollowers);
    jsonGenerator.writeNumberField("nr_following", object.nrFollowing);
    jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
    jsonGenerator.writeNumberField("pro", object.proStatus);
    List<String> lslocalselectedBodymetrics = object.selectedBodymetrics;
    if (lslocalselectedBodymetrics != null) {
      jsonGenerator.writeFieldName("selected_bodymetrics");
      jsonGenerator.writeStartArray();
      for (String lslocalselectedBodymetricsItem : lslocalselectedBodymetrics) {
        // As with the integer lists, null strings inside the list are skipped rather than written
        // as JSON null.
        if (lslocalselectedBodymetricsItem != null) {
          jsonGenerator.writeString(lslocalselectedBodymetricsItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    jsonGenerator.writeNumberField("total_kcal", object.totalKcal);
    jsonGenerator.writeNumberField("total_km", object.totalKm);
    jsonGenerator.writeNumberField("total_min", object.totalMin);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.username != null) {
      jsonGenerator.writeStringField("username", object.username);
    }
    if (object.usernameUrl != null) {
      jsonGenerator.writeStringField("username_url", object.usernameUrl);
    }
    jsonGenerator.writeNumberField("weight", object.weight);
    if (object.weightUnit != null) {
      jsonGenerator.writeStringField("weight_unit", object.weightUnit);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
