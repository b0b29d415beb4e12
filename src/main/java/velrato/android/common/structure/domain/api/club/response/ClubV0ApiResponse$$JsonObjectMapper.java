/*
 * Reads and writes ClubV0ApiResponse, whose "result" key holds an array of version 0 clubs. parse
 * accepts only an object and sends each key to parseField. "result" is built into a list with the
 * ClubV0JsonModel mapper, and any other key is delegated to the mapper for
 * BaseApiResponse<ClubV0JsonModel>, which fills the envelope part of the same instance. serialize
 * writes the list and then asks that mapper to append its fields without braces of its own.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for ClubV0ApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class ClubV0ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV0ApiResponse> {
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel.class);
  /**
   * Per-instance lookup through an anonymous ParameterizedType, which keeps the ClubV0JsonModel
   * argument readable at run time.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel>>() {});

  @Override
  public ClubV0ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV0ApiResponse instance = new ClubV0ApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A body that is not an object, for example a top-level array, is skipped as a whole and
    // produces null rather than a half-filled response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over values parseField left unread. For {"meta":[1,2],"result":[]}, "meta" is passed
      // to the envelope mapper; if that mapper does not read it, the parser is still on
      // START_ARRAY and is moved to its END_ARRAY here, so the next key is read correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV0ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Any non-array value, null included, leaves result null instead of failing the whole parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each club is read by the nested mapper and added as returned, null included.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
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
  public void serialize(ClubV0ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel> list1 = object.result;
    // A null list writes no "result" key at all; an empty list writes "result": [].
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel element1 : list1) {
        if (element1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The envelope fields follow "result" in the same object, because false stops that mapper from
    // writing its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
