/*
 * Maps a comment list response. parse walks the top-level object, and parseField handles the
 * result array itself, using the comment mapper for each element. Every other key goes to the
 * mapper for the parent BaseApiResponse type. serialize writes the array and then the parent's
 * fields into the same object.
 */
package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CommentApiResponse$$JsonObjectMapper extends JsonMapper<CommentApiResponse> {
    /**
     * Static, so it is shared by all instances; it parses and writes each element of the result
     * array.
     */
    private static final JsonMapper<CommentJsonModel> COMMENT_JSON_MODEL_MAPPER = LoganSquare.mapperFor(CommentJsonModel.class);
    /**
     * Mapper for the inherited fields, so keys other than result are read and written by the
     * parent type's own rules.
     */
    private JsonMapper<BaseApiResponse<CommentJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CommentJsonModel>>() {
    });

    @Override
    public final CommentApiResponse parse(JsonParser jsonParser) throws IOException {
        CommentApiResponse instance = new CommentApiResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object top level is skipped and parse returns null.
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
    public final void parseField(CommentApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            // Each element goes to the comment mapper, which returns null for a non-object
            // element. So [{"comment_id":1},5] gives a two-entry list whose second entry is null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<CommentJsonModel> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COMMENT_JSON_MODEL_MAPPER.parse(jsonParser));
                }
                instance.result = list;
                return;
            }
            // A result that is not an array, such as JSON null or an object, leaves result null.
            // parse then skips any nested content.
            instance.result = null;
            return;
        }
        this.parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }

    @Override
    public final void serialize(CommentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.result != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            for (CommentJsonModel element : object.result) {
                // Null entries are dropped on output, so a list of [a, null] is written as a
                // one-element array.
                if (element != null) {
                    COMMENT_JSON_MODEL_MAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false stops the parent from opening or closing its own object, which keeps its
        // fields inside this one.
        this.parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
