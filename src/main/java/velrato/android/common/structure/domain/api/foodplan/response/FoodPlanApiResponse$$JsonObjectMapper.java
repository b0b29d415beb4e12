/*
 * Reads and writes a FoodPlanApiResponse as one JSON object. parse walks the object's keys and
 * passes each to parseField, which builds the "result" list itself with the FoodPlanJsonModel
 * mapper and hands every other key to the mapper LoganSquare resolves for
 * BaseApiResponse<FoodPlanJsonModel>. serialize writes "result" and then has that parent mapper
 * add its own keys to the same object.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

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
 * Hand-written LoganSquare mapper for FoodPlanApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class FoodPlanApiResponse$$JsonObjectMapper extends JsonMapper<FoodPlanApiResponse> {
  private static final JsonMapper<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPLAN_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel.class);
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel>>() {});

  @Override
  public FoodPlanApiResponse parse(JsonParser jsonParser) throws IOException {
    FoodPlanApiResponse instance = new FoodPlanApiResponse();
    // Moves a parser that has not started onto its first token; a parser already on a value, as
    // when this mapper is called for a nested object, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null; skipChildren steps over a whole array, so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any object or array value that parseField left unread, so the next nextToken
      // reaches the following key; after a fully read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPlanApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills result; null or any other value sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for a JSON null item, so [{...}, null] gives a
          // two-item list whose second item is null.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPLAN_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      // Every key but "result" goes to the BaseApiResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FoodPlanApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel> list1 = object.result;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel element1 : list1) {
        // Null items are skipped, so a list [x, null] is written as [x].
        if (element1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPLAN_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the parent mapper from opening or closing an object of its own, so its
    // keys are written inside this one, after "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
