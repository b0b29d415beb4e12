/*
 * Reads and writes ClubV1JsonModel with a streaming Jackson parser and generator. parse accepts
 * only an object, walks its keys and hands each one to parseField, which matches the key as a
 * string and stores the value; any key it does not match is stepped over. Location, opening
 * periods and services are passed to the mappers LoganSquare returns for their types. serialize
 * writes the same keys back, leaves out null fields and null list items, and can either write its
 * own braces or add its fields into an object the caller has opened.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for ClubV1JsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
  /**
   * Static, so the three nested mappers are looked up once when this class loads and are shared by
   * every instance.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel.class);

  @Override
  public ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
    ClubV1JsonModel instance = new ClubV1JsonModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser the caller has
    // already placed on the value is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null; skipChildren first
    // moves past an array or object so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past a value that parseField ignored. For {"extra":{"a":1},"name":"X"}, "extra" is
      // unknown, so the parser still sits on its START_OBJECT; skipChildren jumps to the matching
      // END_OBJECT, and the next nextToken yields the "name" key. On scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt coerces the value: "id": 42 and "id": "42" both give 42, while null or
      // non-numeric text gives 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or for an object or array value, and
      // returns numbers and booleans as text, so "name": 7 is stored as "7".
      instance.name = jsonParser.getValueAsString(null);
    } else if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("color".equals(fieldName)) {
      instance.color = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("fallback_logo".equals(fieldName)) {
      instance.fallbackLogo = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString(null);
    } else if ("schedule".equals(fieldName)) {
      instance.schedule = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("hours".equals(fieldName)) {
      instance.hours = jsonParser.getValueAsString(null);
    } else if ("facebook_page".equals(fieldName)) {
      instance.facebookPage = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      instance.location = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("opening_periods".equals(fieldName)) {
      // Only an array builds a list; any other value, null or a single object included, sets the
      // field to null instead of throwing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> collection15 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the nested mapper returns is added, null included, so the list can hold null
          // items.
          collection15.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.openingPeriods = collection15;
      } else {
        instance.openingPeriods = null;
      }
    } else if ("services".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> collection16 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection16.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.services = collection16;
      } else {
        instance.services = null;
      }
    }
  }

  @Override
  public void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false when the caller has already written START_OBJECT and will write END_OBJECT
    // itself, so these fields merge into that object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, because a primitive int has no null; an unset id goes out as "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    // A null string is omitted rather than written as JSON null, so parsing the output leaves that
    // field null again.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.color != null) {
      jsonGenerator.writeStringField("color", object.color);
    }
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.fallbackLogo != null) {
      jsonGenerator.writeStringField("fallback_logo", object.fallbackLogo);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.website != null) {
      jsonGenerator.writeStringField("website", object.website);
    }
    if (object.schedule != null) {
      jsonGenerator.writeStringField("schedule", object.schedule);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.hours != null) {
      jsonGenerator.writeStringField("hours", object.hours);
    }
    if (object.facebookPage != null) {
      jsonGenerator.writeStringField("facebook_page", object.facebookPage);
    }
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> list15 = object.openingPeriods;
    // A null list omits the key entirely, while an empty list still writes "opening_periods": [].
    if (list15 != null) {
      jsonGenerator.writeFieldName("opening_periods");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel element15 : list15) {
        // Null items are skipped, so a list holding one club and one null is written back with a
        // single element.
        if (element15 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(element15, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> list16 = object.services;
    if (list16 != null) {
      jsonGenerator.writeFieldName("services");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel element16 : list16) {
        if (element16 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(element16, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
