/*
 * Reads a club settings API response. The result key is parsed as a ClubAppSettingsJsonModel by
 * that model's own mapper, and every other key goes to the mapper of
 * BaseApiResponse<ClubAppSettingsJsonModel>, which fills the inherited envelope fields. serialize
 * writes result as a nested object first, then lets the parent mapper add its fields to the same
 * object.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for ClubAppSettingsApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class ClubAppSettingsApiResponse$$JsonObjectMapper extends JsonMapper<ClubAppSettingsApiResponse> {
  /**
   * Looked up once when the class loads and shared by every instance of this mapper.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument, so the lookup returns the
   * mapper for BaseApiResponse of this exact model type.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel>>() {});

  @Override
  public ClubAppSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsApiResponse instance = new ClubAppSettingsApiResponse();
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
  public void parseField(ClubAppSettingsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The nested mapper starts on the value's START_OBJECT and stops on its END_OBJECT, so the
      // skipChildren in parse then does nothing; a JSON null result comes back as null.
      instance.result = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubAppSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }
    // Passes false because the outer braces are already open; the parent writes its fields into
    // them after result.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
