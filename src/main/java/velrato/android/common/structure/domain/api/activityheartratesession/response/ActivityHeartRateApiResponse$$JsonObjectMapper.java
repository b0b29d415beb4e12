/*
 * Maps the heart rate API envelope to and from JSON. The result key holds an array of
 * ActivityHeartRateJsonModel objects, read and written through that model's mapper. Every other
 * key is passed to the mapper for the BaseApiResponse parent, so the shared envelope fields are
 * handled in one place. parse uses the same token loop as the model mappers and returns null for
 * input that is not an object.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityHeartRateApiResponse$$JsonObjectMapper extends JsonMapper<ActivityHeartRateApiResponse> {
  /**
   * Looked up once, when the class loads, and shared by all instances of this mapper.
   */
  private static final JsonMapper<ActivityHeartRateJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityHeartRateJsonModel.class);

  /**
   * The parent mapper is resolved through a ParameterizedType, so its type argument survives
   * erasure; each mapper instance looks up its own.
   */
  private JsonMapper<BaseApiResponse<ActivityHeartRateJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityHeartRateJsonModel>>() {});

  @Override
  public final ActivityHeartRateApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateApiResponse object = new ActivityHeartRateApiResponse();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityHeartRateApiResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A result that is not an array, such as null or a single object, sets result to null
      // instead of wrapping it in a list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<ActivityHeartRateJsonModel> list = new ArrayList<>();
          // Each element is parsed with its first token already current, so the model mapper does
          // not advance first. A JSON null element makes that mapper return null, and the null is
          // added to the list.
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            list.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
          }
          object.result = list;
      } else {
          object.result = null;
      }
    } else {
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(ActivityHeartRateApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityHeartRateJsonModel> list2 = object.result;
    if (list2 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ActivityHeartRateJsonModel element : list2) {
        // Null elements are dropped on write, so a list that was read with nulls comes out
        // shorter.
        if (element != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Parent fields go into the same object after result; false stops the parent mapper from
    // opening or closing a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
