package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps UserJsonModel to and from JSON. Fields are handled in alphabetical order of their JSON
 * keys.
 */
public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
  @Override
  public final UserJsonModel parse(JsonParser jsonParser) throws IOException {
    UserJsonModel instance = new UserJsonModel();
    // With no current token, the parser is moved once before checking for the opening object.
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that does not begin with START_OBJECT yields null instead of a partly filled model.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Loops until END_OBJECT. Keys that match no branch in parseField leave the model unchanged,
    // so extra server fields do not break parsing.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  /**
   * Keys match exactly and case-sensitively. When a key appears twice, the last value wins.
   */
  @Override
  public final void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activated".equals(fieldName)) {
      instance.activated = jsonParser.k();
    }
    else if ("admin_club_ids".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets the list to null rather than
      // failing.
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item1;
          // Null entries are kept as null elements, so the list length matches the JSON array.
          if (jsonParser.c() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.k();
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
      instance.birthday = jsonParser.a((String) null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jsonParser.a((String) null);
    }
    else if ("club_ids".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.c() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.k();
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
      instance.clubMemberId = jsonParser.a((String) null);
    }
    else if ("coach_club_ids".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.c() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.k();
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
      instance.contentLanguage = jsonParser.a((String) null);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.a((String) null);
    }
    else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.a((String) null);
    }
    else if ("employee_club_ids".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Integer item1;
          if (jsonParser.c() == JsonToken.VALUE_NULL) {
            item1 = null;
          }
          else {
            item1 = jsonParser.k();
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
      instance.firstName = jsonParser.a((String) null);
    }
    else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.l();
    }
    else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.a((String) null);
    }
    else if ("has_coach".equals(fieldName)) {
      instance.hasCoach = jsonParser.n();
    }
    else if ("id".equals(fieldName)) {
      // The JSON key "id" fills userId.
      instance.userId = jsonParser.l();
    }
    else if ("language".equals(fieldName)) {
      instance.language = jsonParser.a((String) null);
    }
    else if ("lastname".equals(fieldName)) {
      instance.lastName = jsonParser.a((String) null);
    }
    else if ("length".equals(fieldName)) {
      // The value is read as a double and narrowed to float, which keeps about seven significant
      // digits. For example, 180.123456789 becomes 180.12346.
      instance.length = (float) jsonParser.m();
    }
    else if ("length_unit".equals(fieldName)) {
      instance.lengthUnit = jsonParser.a((String) null);
    }
    else if ("nr_followers".equals(fieldName)) {
      instance.nrFollowers = jsonParser.k();
    }
    else if ("nr_following".equals(fieldName)) {
      instance.nrFollowing = jsonParser.k();
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.k();
    }
    else if ("pro".equals(fieldName)) {
      // The JSON key "pro" fills proStatus.
      instance.proStatus = jsonParser.k();
    }
    else if ("selected_bodymetrics".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.a((String) null);
          collection1.add(item1);
        }
        instance.selectedBodymetrics = collection1;
      }
      else {
        instance.selectedBodymetrics = null;
      }
    }
    else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.l();
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.a((String) null);
    }
    else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.l();
    }
    else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.l();
    }
    else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.l();
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.a((String) null);
    }
    else if ("username".equals(fieldName)) {
      instance.username = jsonParser.a((String) null);
    }
    else if ("username_url".equals(fieldName)) {
      instance.usernameUrl = jsonParser.a((String) null);
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = (float) jsonParser.m();
    }
    else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.a((String) null);
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller can place them inside
   * an object it opened itself.
   */
  @Override
  public final void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    // Primitive fields are always written, even when 0 or false, so an absent key and a zero value
    // both come back as zero.
    jsonGenerator.a("activated", object.activated);
    List<Integer> lslocaladminClubIds = object.adminClubIds;
    // Null lists and null strings are left out entirely rather than written as JSON null.
    if (lslocaladminClubIds != null) {
      jsonGenerator.a("admin_club_ids");
      jsonGenerator.b();
      for (Integer lslocaladminClubIdsItem : lslocaladminClubIds) {
        // Null elements are dropped on writing, so a list parsed with null entries comes back
        // shorter. For example, [1, null, 2] is written as [1, 2].
        if (lslocaladminClubIdsItem != null) {
          jsonGenerator.a(lslocaladminClubIdsItem.intValue());
        }
      }
      jsonGenerator.c();
    }
    if (object.birthday != null) {
      jsonGenerator.a("birthday", object.birthday);
    }
    if (object.city != null) {
      jsonGenerator.a("city", object.city);
    }
    List<Integer> lslocalclubIds = object.clubIds;
    if (lslocalclubIds != null) {
      jsonGenerator.a("club_ids");
      jsonGenerator.b();
      for (Integer lslocalclubIdsItem : lslocalclubIds) {
        if (lslocalclubIdsItem != null) {
          jsonGenerator.a(lslocalclubIdsItem.intValue());
        }
      }
      jsonGenerator.c();
    }
    if (object.clubMemberId != null) {
      jsonGenerator.a("club_member_id", object.clubMemberId);
    }
    List<Integer> lslocalcoachClubIds = object.coachClubIds;
    if (lslocalcoachClubIds != null) {
      jsonGenerator.a("coach_club_ids");
      jsonGenerator.b();
      for (Integer lslocalcoachClubIdsItem : lslocalcoachClubIds) {
        if (lslocalcoachClubIdsItem != null) {
          jsonGenerator.a(lslocalcoachClubIdsItem.intValue());
        }
      }
      jsonGenerator.c();
    }
    if (object.contentLanguage != null) {
      jsonGenerator.a("content_language", object.contentLanguage);
    }
    if (object.country != null) {
      jsonGenerator.a("country", object.country);
    }
    if (object.coverPhoto != null) {
      jsonGenerator.a("cover_photo", object.coverPhoto);
    }
    List<Integer> lslocalemployeeClubIds = object.employeeClubIds;
    if (lslocalemployeeClubIds != null) {
      jsonGenerator.a("employee_club_ids");
      jsonGenerator.b();
      for (Integer lslocalemployeeClubIdsItem : lslocalemployeeClubIds) {
        if (lslocalemployeeClubIdsItem != null) {
          jsonGenerator.a(lslocalemployeeClubIdsItem.intValue());
        }
      }
      jsonGenerator.c();
    }
    if (object.firstName != null) {
      jsonGenerator.a("firstname", object.firstName);
    }
    jsonGenerator.a("fitness_points", object.fitnessPoints);
    if (object.gender != null) {
      jsonGenerator.a("gender", object.gender);
    }
    jsonGenerator.a("has_coach", object.hasCoach);
    // userId is written under "id", the same key parseField reads.
    jsonGenerator.a("id", object.userId);
    if (object.language != null) {
      jsonGenerator.a("language", object.language);
    }
    if (object.lastName != null) {
      jsonGenerator.a("lastname", object.lastName);
    }
    jsonGenerator.a("length", object.length);
    if (object.lengthUnit != null) {
      jsonGenerator.a("length_unit", object.lengthUnit);
    }
    jsonGenerator.a("nr_followers", object.nrFollowers);
    jsonGenerator.a("nr_following", object.nrFollowing);
    jsonGenerator.a("nr_likes", object.nrLikes);
    jsonGenerator.a("pro", object.proStatus);
    List<String> lslocalselectedBodymetrics = object.selectedBodymetrics;
    if (lslocalselectedBodymetrics != null) {
      jsonGenerator.a("selected_bodymetrics");
      jsonGenerator.b();
      for (String lslocalselectedBodymetricsItem : lslocalselectedBodymetrics) {
        if (lslocalselectedBodymetricsItem != null) {
          jsonGenerator.b(lslocalselectedBodymetricsItem);
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("timestamp_edit", object.timestampEdit);
    if (object.timezone != null) {
      jsonGenerator.a("timezone", object.timezone);
    }
    jsonGenerator.a("total_kcal", object.totalKcal);
    jsonGenerator.a("total_km", object.totalKm);
    jsonGenerator.a("total_min", object.totalMin);
    if (object.userAvatar != null) {
      jsonGenerator.a("user_avatar", object.userAvatar);
    }
    if (object.username != null) {
      jsonGenerator.a("username", object.username);
    }
    if (object.usernameUrl != null) {
      jsonGenerator.a("username_url", object.usernameUrl);
    }
    jsonGenerator.a("weight", object.weight);
    if (object.weightUnit != null) {
      jsonGenerator.a("weight_unit", object.weightUnit);
    }
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}
