/*
 * Reads a BannerApiResponse from JSON and writes it back. The "result" array is decoded here
 * through the BannerJsonModel mapper, and every other key goes to the BaseApiResponse mapper.
 * parse and parseField share one JsonParser, so each call must leave it on the last token of the
 * value it handled for the key loop to continue.
 */
package velrato.android.common.structure.domain.api.banner.response;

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
 * Hand-written LoganSquare mapper for BannerApiResponse: "result" here, the envelope keys through the BaseApiResponse mapper.
 */
public final class BannerApiResponse$$JsonObjectMapper extends JsonMapper<BannerApiResponse> {
  /**
   * Resolved once, when the class loads; it is the mapper for each banner in the array.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BANNER_JSONMODEL_BANNERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel.class);
  private JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel>>() {});

  @Override
  public BannerApiResponse parse(JsonParser jsonParser) throws IOException {
    BannerApiResponse instance = new BannerApiResponse();
    // Only a fresh parser has no current token; one already positioned on a nested value is not
    // advanced.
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
  public void parseField(BannerApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A JSON null or any other non-array value leaves result null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // With the BannerJsonModel mapper, a null element in the array comes back as null and is
          // added to the list as is. Each call ends on the element's closing token.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BANNER_JSONMODEL_BANNERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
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
  public void serialize(BannerApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The flag is false when an enclosing mapper has already opened the object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel> list1 = object.result;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel element1 : list1) {
        // A null element is skipped here, so [a, null] reads into two list entries but writes back
        // as one object.
        if (element1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BANNER_JSONMODEL_BANNERJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
