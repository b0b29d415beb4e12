/*
 * Maps SocialUpdateApiResponse, whose result key holds an array of social updates, to and from
 * JSON. parse loops over the object's keys, and parseField handles result itself. It hands every
 * other key to the mapper for BaseApiResponse<SocialUpdateJsonModel>, so that mapper reads the
 * inherited fields. serialize writes result first and then lets the same parent mapper add its
 * fields to the object that is already open.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SocialUpdateApiResponse$$JsonObjectMapper extends JsonMapper<SocialUpdateApiResponse> {
  private static final JsonMapper<SocialUpdateJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(SocialUpdateJsonModel.class);

  /**
   * The anonymous ParameterizedType subclass keeps the generic argument, so LoganSquare looks up
   * the mapper for BaseApiResponse of SocialUpdateJsonModel rather than the raw type.
   */
  private JsonMapper<BaseApiResponse<SocialUpdateJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<SocialUpdateJsonModel>>() {}
  );

  @Override
  public final SocialUpdateApiResponse parse(JsonParser jsonParser) throws IOException {
    SocialUpdateApiResponse instance = new SocialUpdateApiResponse();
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
  public final void parseField(SocialUpdateApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A result that is not an array, JSON null included, leaves the field null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SocialUpdateJsonModel> collection1 = new ArrayList<SocialUpdateJsonModel>();
        // Each element goes through the SocialUpdateJsonModel mapper. Elements that are not
        // objects come back null and stay in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SocialUpdateJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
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
  public final void serialize(SocialUpdateApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list writes no result key, and null elements are skipped.
    List<SocialUpdateJsonModel> lparamresult = object.result;
    if (lparamresult != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (SocialUpdateJsonModel lparamresultElement : lparamresult) {
        if (lparamresultElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.serialize(lparamresultElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent's fields inside this object instead of opening a second one.
    // This call has to come before the closing brace below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
