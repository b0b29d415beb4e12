/*
 * Reads and writes a CoachClientApiResponse as JSON through LoganSquare and Jackson streaming.
 * parse walks the object's fields and hands each one to parseField. parseField fills the result
 * list itself and passes every other key to the mapper for the BaseApiResponse parent type.
 * serialize mirrors this: it writes the result array, then lets the parent mapper add its own
 * fields into the same open object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.CoachClientJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CoachClientApiResponse$$JsonObjectMapper extends JsonMapper<CoachClientApiResponse> {
  private static final JsonMapper<CoachClientJsonModel> COACH_CLIENT_JSON_MODEL_MAPPER = LoganSquare.mapperFor(CoachClientJsonModel.class);
  /**
   * Handles every key other than result, so inherited response fields are read and written by the
   * parent type's mapper rather than here.
   */
  private JsonMapper<BaseApiResponse<CoachClientJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CoachClientJsonModel>>() {
  });
 

  @Override
  public final CoachClientApiResponse parse(JsonParser jsonParser) throws IOException {
    CoachClientApiResponse instance = new CoachClientApiResponse();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String s = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, s, jsonParser);
      // Skips any nested value that parseField left unread, so the loop always resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(CoachClientApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
        // Each array element is parsed by the element mapper; a non-array value such as null
        // leaves result null, and an object value is skipped afterwards by parse.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<CoachClientJsonModel> collection1 = new ArrayList<CoachClientJsonModel>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            CoachClientJsonModel coachClientJsonModel = COACH_CLIENT_JSON_MODEL_MAPPER.parse(jsonParser);
            collection1.add(coachClientJsonModel);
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
  public final void serialize(CoachClientApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<CoachClientJsonModel> lresultresult = object.result;
    if (lresultresult != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (CoachClientJsonModel lresultresultElement : lresultresult) {
        // Null elements are dropped, so a list of three with one null is written as a two-element
        // array; a null list omits the result key entirely.
        if (lresultresultElement != null) {
          COACH_CLIENT_JSON_MODEL_MAPPER.serialize(lresultresultElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields into this object without opening or closing
    // another one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
