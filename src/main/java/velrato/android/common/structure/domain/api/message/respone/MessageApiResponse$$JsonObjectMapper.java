/*
 * Converts the message list response between JSON and MessageApiResponse. Its own code handles
 * only the result array, parsing each element with the MessageJsonModel mapper; every other key,
 * and the rest of serialization, is delegated to the mapper LoganSquare returns for
 * BaseApiResponse<MessageJsonModel>. parse drives the object loop and calls parseField per key, so
 * the parent mapper reads from the same parser position.
 */
package velrato.android.common.structure.domain.api.message.respone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MessageApiResponse$$JsonObjectMapper extends JsonMapper<MessageApiResponse> {
  /**
   * Looked up once for the class and shared by parse and serialize for the array items.
   */
  private static final JsonMapper<MessageJsonModel> MESSAGE_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(MessageJsonModel.class);
  /**
   * MessageApiResponse instances are passed to it, which requires that type to be a
   * BaseApiResponse<MessageJsonModel>; the anonymous ParameterizedType subclass keeps the generic
   * argument available at runtime.
   */
  private JsonMapper<BaseApiResponse<MessageJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<MessageJsonModel>>() {});

  @Override
  public MessageApiResponse parse(JsonParser jsonParser) throws IOException {
    MessageApiResponse instance = new MessageApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, as in the item mapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A result that is not an array, including JSON null or a single object, sets result to null
      // instead of a list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MessageJsonModel> collection1 = new ArrayList<MessageJsonModel>();
        // Each nextToken moves onto the next element, which the item parser consumes through its
        // END_OBJECT; a null element comes back as null and is still added, so [{...}, null] gives
        // a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MessageJsonModel item1 = MESSAGE_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      // Every key other than result goes to the parent mapper, which reads whichever fields
      // BaseApiResponse declares.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MessageApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<MessageJsonModel> list1 = object.result;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (MessageJsonModel item1 : list1) {
        // Null items are dropped on writing, so a list parsed with nulls is written back shorter.
        if (item1 != null) {
          MESSAGE_JSON_MODEL__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write its fields into this same open object instead of
    // starting a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
