/*
 * Converts PlanInstanceApiResponse to and from JSON. parseField reads the result key itself, as a
 * list of PlanInstanceJsonModel built with that type's mapper. Every other key goes to the mapper
 * LoganSquare returns for BaseApiResponse of PlanInstanceJsonModel. serialize mirrors this: it
 * writes result first, then asks the parent mapper to write its fields into the same object.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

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

public final class PlanInstanceApiResponse$$JsonObjectMapper extends JsonMapper<PlanInstanceApiResponse> {
  /**
   * Looked up once and shared by all instances of this mapper; it parses and writes each element
   * of result.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_PLANINSTANCE_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel.class);
  /**
   * Per-instance mapper for the inherited fields, looked up through a ParameterizedType so that
   * the generic type argument is available at run time.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel>>() {});

  @Override
  public PlanInstanceApiResponse parse(JsonParser jsonParser) throws IOException {
    PlanInstanceApiResponse instance = new PlanInstanceApiResponse();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanInstanceApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A result that is not an array, such as null or an object, sets result to null; parse's
      // skipChildren then passes over an object there. An empty array gives an empty list. An
      // element that is not an object is added as a null entry, because the item mapper returns
      // null for it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel collection1_item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_PLANINSTANCE_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item);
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
  public void serialize(PlanInstanceApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel> lslist = object.result;
    // A null result writes no result key at all. Null elements are dropped, so a list of [a, null,
    // b] is written as two objects.
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel lslistItem : lslist) {
        if (lslistItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_PLANINSTANCE_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passes false because this method, or its caller, has already opened the object. The parent's
    // fields follow result inside it.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
