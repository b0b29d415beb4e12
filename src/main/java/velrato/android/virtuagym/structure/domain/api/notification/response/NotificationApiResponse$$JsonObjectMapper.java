/*
 * LoganSquare JSON mapper for NotificationApiResponse. It reads the "result" array itself, parsing
 * each element with the NotificationJsonModel mapper, and hands every other field to the mapper
 * for BaseApiResponse<NotificationJsonModel>. Serialization mirrors this: it writes result, then
 * lets the parent mapper write its fields into the same object.
 */
package velrato.android.virtuagym.structure.domain.api.notification.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NotificationApiResponse$$JsonObjectMapper extends JsonMapper<NotificationApiResponse> {
  /**
   * Shared static mapper, looked up once and reused for every element on parse and serialize.
   */
  private static final JsonMapper<NotificationJsonModel> NOTIFICATION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(NotificationJsonModel.class);
  private JsonMapper<BaseApiResponse<NotificationJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<NotificationJsonModel>>(){});

  @Override
  public NotificationApiResponse parse(JsonParser jsonParser) throws IOException {
    NotificationApiResponse instance = new NotificationApiResponse();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as an array, is skipped whole and gives null rather
    // than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a field name, then onto its value. skipChildren afterwards discards any
    // nested value that parseField left unread, so the loop resumes at the next field.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A null or non-array value sets result to null, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NotificationJsonModel> collection1 = new ArrayList<NotificationJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each call starts with the parser on that element's first token.
          NotificationJsonModel item1 = NOTIFICATION_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(NotificationApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<NotificationJsonModel> lslist = object.result;
    // A null result omits the "result" field entirely. Null elements are dropped, so the list [a,
    // null] is written as a one-element array.
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (NotificationJsonModel lslistElement : lslist) {
        if (lslistElement != null) {
          NOTIFICATION_JSON_MODEL_MAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write its fields inside the object already opened here,
    // without its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
