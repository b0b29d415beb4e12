/*
 * Reads and writes ClubServicesApiResponse, whose "result" key holds an array of services. parse
 * accepts only an object and passes each key to parseField. There, "result" becomes a list built
 * item by item with the ClubServiceJsonModel mapper, and every other key goes to the mapper for
 * BaseApiResponse<ClubServiceJsonModel>, so the envelope fields are set on the same instance.
 * serialize follows the same split: it writes the list under "result" and then the envelope fields
 * into the same object.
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
 * Hand-written LoganSquare mapper for ClubServicesApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class ClubServicesApiResponse$$JsonObjectMapper extends JsonMapper<ClubServicesApiResponse> {
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel.class);
  /**
   * Resolved once per mapper instance from a ParameterizedType, whose anonymous subclass keeps the
   * generic argument readable at run time.
   */
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel>>() {});

  @Override
  public ClubServicesApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubServicesApiResponse instance = new ClubServicesApiResponse();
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
  public void parseField(ClubServicesApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, such as null or a single object, sets services to null;
      // parse then uses skipChildren to move past an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel>();
        // Loops until this array's END_ARRAY, so "result": [] gives an empty list rather than
        // null, and callers of getResult can tell the two cases apart.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.services = collection1;
      } else {
        instance.services = null;
      }
    } else {
      // Every key other than "result" is forwarded without any check here; this mapper keeps no
      // list of envelope keys itself.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubServicesApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> list1 = object.services;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel element1 : list1) {
        // Null items are dropped on output, so a list that held nulls is written back shorter.
        if (element1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Comes after "result" and passes false, so the envelope keys join the same object instead of
    // opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
