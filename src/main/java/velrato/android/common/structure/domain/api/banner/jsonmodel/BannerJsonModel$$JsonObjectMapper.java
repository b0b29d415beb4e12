/*
 * Reads one banner object field by field into BannerJsonModel and writes it back under the same
 * keys. parse moves key by key and lets parseField set the matching field; keys it does not list
 * are ignored and their values skipped. serialize always writes the primitive fields, and writes
 * the string and boxed ones only when they are non-null.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for BannerJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class BannerJsonModel$$JsonObjectMapper extends JsonMapper<BannerJsonModel> {
  @Override
  public BannerJsonModel parse(JsonParser jsonParser) throws IOException {
    BannerJsonModel instance = new BannerJsonModel();
    // A parser that has not read anything yet is advanced once. One already on this object, as
    // when called from the response mapper, is not.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key or a string key, so the loop continues
      // at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a JSON null or a value it cannot convert, so a missing id and
      // id 0 look alike.
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      // Passing null as the default keeps a JSON null, object or array as null.
      instance.title = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("app_link".equals(fieldName)) {
      instance.appLink = jsonParser.getValueAsString(null);
    } else if ("app_link_data".equals(fieldName)) {
      instance.appLinkData = jsonParser.getValueAsString(null);
    } else if ("valid_from".equals(fieldName)) {
      // The explicit VALUE_NULL check keeps null distinct from 0, which getValueAsLong alone would
      // return.
      instance.validFrom = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("valid_till".equals(fieldName)) {
      instance.validTill = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsString(null);
    } else if ("deleted".equals(fieldName)) {
      // An int; "deleted": true converts to 1 through getValueAsInt.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("timestamp_create".equals(fieldName)) {
      instance.timestampCreate = jsonParser.getValueAsLong();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(BannerJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so a banner built without an id is written
    // with "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }
    if (object.appLinkData != null) {
      jsonGenerator.writeStringField("app_link_data", object.appLinkData);
    }
    // Boxed times are written only when set, which matches the null handling in parseField.
    if (object.validFrom != null) {
      jsonGenerator.writeNumberField("valid_from", object.validFrom);
    }
    if (object.validTill != null) {
      jsonGenerator.writeNumberField("valid_till", object.validTill);
    }
    jsonGenerator.writeNumberField("club_id", object.clubId);
    if (object.target != null) {
      jsonGenerator.writeStringField("target", object.target);
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp_create", object.timestampCreate);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
