/*
 * Turns a body metric API response object into a BodyMetricApiResponseJsonModel and back. The
 * "result" array becomes a list of BodyMetricJsonModel, with one element mapper call per entry.
 * The parent mapper for BaseApiResponse reads and writes the remaining keys. On output the result
 * array is written before the parent's keys, all inside one object.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for BodyMetricApiResponseJsonModel: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class BodyMetricApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricApiResponseJsonModel> {
  private static final JsonMapper<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel.class);
  /**
   * An instance field, looked up per mapper instance through a ParameterizedType that keeps the
   * BodyMetricJsonModel type argument.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel>>() {});

  @Override
  public BodyMetricApiResponseJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricApiResponseJsonModel instance = new BodyMetricApiResponseJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A response body that is not an object, for example "null", produces a null model.
    // skipChildren steps past an array so nothing of it is left for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is where parseField expects the parser to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel>();
        // Reads elements until END_ARRAY; for [] the loop body never runs and result becomes an
        // empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      // Every key other than "result" goes here, so envelope keys need no handling in this class.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel> list1 = object.result;
    // With result null no key is written; an empty list writes "result":[].
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel element1 : list1) {
        if (element1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from writing its own braces inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
