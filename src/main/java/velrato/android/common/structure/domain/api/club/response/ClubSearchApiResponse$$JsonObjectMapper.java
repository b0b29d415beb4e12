/*
 * Reads and writes ClubSearchApiResponse, whose "result" key holds a single club object rather
 * than a list. The "result" key is parsed here with the ClubV1JsonModel mapper. Every other key
 * goes to the mapper LoganSquare resolves for BaseApiResponse<ClubV1JsonModel>, so the envelope
 * fields are filled on the same instance. serialize writes result first and then lets that mapper
 * add its fields inside the same braces.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for ClubSearchApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class ClubSearchApiResponse$$JsonObjectMapper extends JsonMapper<ClubSearchApiResponse> {
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel.class);
  /**
   * Instance field, resolved each time this mapper is constructed; the anonymous ParameterizedType
   * subclass keeps the ClubV1JsonModel type argument readable at run time.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel>>() {});

  @Override
  public ClubSearchApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubSearchApiResponse instance = new ClubSearchApiResponse();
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
  public void parseField(ClubSearchApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The ClubV1JsonModel mapper returns null for any value that does not start an object, so
      // "result": [ ... ] or "result": null leaves club null, and getResult then returns null.
      instance.club = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubSearchApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.club != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.serialize(object.club, jsonGenerator, true);
    }
    // Passing false puts the envelope's fields into the object this method opened rather than into
    // a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
