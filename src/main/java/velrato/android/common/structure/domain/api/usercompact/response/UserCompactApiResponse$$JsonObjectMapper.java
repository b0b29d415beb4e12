/*
 * Reads and writes UserCompactApiResponse JSON for LoganSquare. The "result" key holds an array of
 * UserCompactJsonModel objects, and every other key goes to the mapper for the BaseApiResponse
 * parent type. Serialization writes the result array first, then lets the parent mapper append its
 * fields inside the same braces.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserCompactApiResponse$$JsonObjectMapper extends JsonMapper<UserCompactApiResponse> {
    private static final JsonMapper<UserCompactJsonModel> USER_COMPACT_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserCompactJsonModel.class);
    /**
     * The anonymous ParameterizedType subclass keeps the generic argument
     * BaseApiResponse<UserCompactJsonModel> available at runtime, so LoganSquare can look up the
     * mapper for that exact parent type.
     */
    private JsonMapper<BaseApiResponse<UserCompactJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserCompactJsonModel>>() {});

    @Override
    public final UserCompactApiResponse parse(JsonParser jsonParser) throws IOException {
        UserCompactApiResponse instance = new UserCompactApiResponse();
        // A parser that has not started has no current token, so one step puts it on the first
        // token; a parser already positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public final void parseField(UserCompactApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<UserCompactJsonModel> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each nextToken lands on an element's first token, and the element mapper
                    // consumes it up to its END_OBJECT, so the loop ends on END_ARRAY. A
                    // non-object element is added as null.
                    list.add(USER_COMPACT_JSON_MODEL_MAPPER.parse(jsonParser));
                }
                instance.result = list;
            } else {
                // A JSON null or any non-array value leaves result null rather than an empty list.
                instance.result = null;
            }
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public final void serialize(UserCompactApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<UserCompactJsonModel> list = object.result;
        if (list != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            for (UserCompactJsonModel element : list) {
                if (element != null) {
                    USER_COMPACT_JSON_MODEL_MAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false keeps the parent mapper from writing its own braces, so its fields join
        // this object.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
