/*
 * Converts between JSON and MedicalInfoApiResponse with LoganSquare on top of a Jackson streaming
 * parser and generator. parse walks one JSON object field by field and hands each name and value
 * to parseField. parseField reads the "result" array itself and passes every other field to the
 * mapper for the BaseApiResponse parent type. serialize mirrors this: it writes "result" when
 * present, then lets the parent mapper add its own fields into the same object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MedicalInfoApiResponse$$JsonObjectMapper extends JsonMapper<MedicalInfoApiResponse> {
  /**
   * Static, so one element mapper is shared by all instances; it parses and writes each entry of
   * the result list.
   */
  private static final JsonMapper<MedicalInfoJsonModel> MEDICAL_INFO_JSON_MODEL_MAPPER = LoganSquare.mapperFor(MedicalInfoJsonModel.class);
  /**
   * Handles the fields that MedicalInfoApiResponse inherits from BaseApiResponse. The anonymous
   * ParameterizedType subclass keeps the generic argument available at runtime.
   */
  private JsonMapper<BaseApiResponse<MedicalInfoJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<MedicalInfoJsonModel>>() {});

  @Override
  public final MedicalInfoApiResponse parse(JsonParser jsonParser) throws IOException {
    MedicalInfoApiResponse instance = new MedicalInfoApiResponse();
    // A parser that has not been started has no current token, so it is advanced once. A parser a
    // caller has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped with its
    // children and yields null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value parseField left unread, so the next loop step lands on the
      // following field name. After a fully read array the current token is END_ARRAY and nothing
      // is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(MedicalInfoApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array produces a list, and [] gives an empty list. A JSON null or any other token
      // sets result to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MedicalInfoJsonModel> collection = new ArrayList<MedicalInfoJsonModel>();
        // Each nextToken moves onto the start of the next element. The element mapper reads that
        // element to its end, so the following call reaches either the next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MedicalInfoJsonModel model = MEDICAL_INFO_JSON_MODEL_MAPPER.parse(jsonParser);
          collection.add(model);
        }
        instance.result = collection;
      } else {
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(MedicalInfoApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<MedicalInfoJsonModel> list = object.result;
    // A null list leaves the field out entirely. Null elements are dropped, so a list of a, null
    // and b is written as a two-element array.
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (MedicalInfoJsonModel medicalinfojsonmodel : list) {
        if (medicalinfojsonmodel != null) {
          MEDICAL_INFO_JSON_MODEL_MAPPER.serialize(medicalinfojsonmodel, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields inside the object already opened here
    // instead of opening its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
