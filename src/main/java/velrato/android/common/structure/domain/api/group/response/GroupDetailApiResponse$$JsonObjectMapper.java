/*
 * Maps a single-group response. The "result" key holds one group object, which this class parses
 * with the group mapper. All other keys go to the mapper for BaseApiResponse<GroupJsonModel>.
 * serialize writes result only when it is set, then adds the parent's keys to the same object.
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

public final class GroupDetailApiResponse$$JsonObjectMapper extends JsonMapper<GroupDetailApiResponse> {
  private static final JsonMapper<GroupJsonModel> GROUP_JSON_MODEL_MAPPER = LoganSquare.mapperFor(GroupJsonModel.class);

  private JsonMapper<BaseApiResponse<GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<GroupJsonModel>>() {});

  @Override
  public final GroupDetailApiResponse parse(JsonParser p) throws IOException {
    GroupDetailApiResponse instance = new GroupDetailApiResponse();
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
  public final void parseField(GroupDetailApiResponse instance, String fieldName, JsonParser p) throws IOException {
    if ("result".equals(fieldName)) {
      // If result is not an object, for example null or an array, the group mapper skips it and
      // returns null, so the field ends up null.
      instance.result = GROUP_JSON_MODEL_MAPPER.parse(p);
    } else {
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public final void serialize(GroupDetailApiResponse object, com.fasterxml.jackson.core.JsonGenerator g, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      g.writeStartObject();
    }
    if (object.result != null) {
      g.writeFieldName("result");
      // The field name is already written, so true makes the group mapper open and close its own
      // nested braces.
      GROUP_JSON_MODEL_MAPPER.serialize(object.result, g, true);
    }
    // false merges the parent's keys into this object rather than nesting them.
    parentObjectMapper.serialize(object, g, false);
    if (writeStartAndEnd) {
      g.writeEndObject();
    }
  }
}
