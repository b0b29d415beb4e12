/*
 * Maps a list-style group response. The "result" key holds an array of group objects, which this
 * class reads itself, element by element, with the group mapper. Every other key goes to the
 * mapper for BaseApiResponse<GroupJsonModel>. When serializing, it writes the result array first
 * and then the parent's fields into the same object.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GroupApiResponse$$JsonObjectMapper extends JsonMapper<GroupApiResponse> {
  /**
   * Looked up once and shared by every instance, for both reading and writing elements.
   */
  private static final JsonMapper<GroupJsonModel> GROUP_JSON_MODEL_MAPPER = LoganSquare.mapperFor(GroupJsonModel.class);

  /**
   * LoganSquare resolves the parent mapper from the full generic type, so it matches the
   * BaseApiResponse<GroupJsonModel> shape.
   */
  private JsonMapper<BaseApiResponse<GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<GroupJsonModel>>() {});

  @Override
  public final GroupApiResponse parse(JsonParser p) throws IOException {
    GroupApiResponse instance = new GroupApiResponse();
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GroupApiResponse instance, String fieldName, JsonParser p) throws IOException {
    if ("result".equals(fieldName)) {
      // A result that is not an array, such as null or a single object, sets the list to null
      // instead of failing.
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupJsonModel> list = new ArrayList<GroupJsonModel>();
        // Each nextToken lands on an element's first token, and the element mapper consumes it up
        // to its END_OBJECT. A non-object element, such as 5 in [{...}, 5], is skipped and added
        // as null.
        while (p.nextToken() != JsonToken.END_ARRAY) {
          GroupJsonModel model = GROUP_JSON_MODEL_MAPPER.parse(p);
          list.add(model);
        }
        instance.result = list;
      } else {
        instance.result = null;
      }
    } else {
      // Shared keys are parsed by the parent mapper into the same instance.
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public final void serialize(GroupApiResponse object, com.fasterxml.jackson.core.JsonGenerator g, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      g.writeStartObject();
    }
    List<GroupJsonModel> results = object.result;
    if (results != null) {
      g.writeFieldName("result");
      g.writeStartArray();
      for (GroupJsonModel model : results) {
        // Null entries are dropped, so a list [a, null] is written as [a].
        if (model != null) {
          GROUP_JSON_MODEL_MAPPER.serialize(model, g, true);
        }
      }
      g.writeEndArray();
    }
    // Passing false makes the parent write its keys into the object opened here instead of a
    // nested one.
    parentObjectMapper.serialize(object, g, false);
    if (writeStartAndEnd) {
      g.writeEndObject();
    }
  }
}
