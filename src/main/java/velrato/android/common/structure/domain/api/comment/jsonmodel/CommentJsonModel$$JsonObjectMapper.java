/*
 * Reads and writes a comment JSON object with Jackson streaming calls. parse walks the object's
 * fields and passes each value to parseField, which stores the six known keys on the model.
 * serialize writes the model back under the same keys.
 */
package velrato.android.common.structure.domain.api.comment.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommentJsonModel$$JsonObjectMapper extends JsonMapper<CommentJsonModel> {
    @Override
    public final CommentJsonModel parse(JsonParser jsonParser) throws IOException {
        CommentJsonModel instance = new CommentJsonModel();
        // A freshly created parser has no current token yet, so it is advanced once to reach the
        // opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any top-level value that is not an object, such as a string or JSON null, is skipped and
        // parse returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // Values of unknown keys that are objects or arrays are skipped here, so the loop
                // resumes at the next field name. For example {"comment":"hi","extra":{"a":1}}
                // sets only the text.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public final void parseField(CommentJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys that are absent leave the model's current values untouched. getValueAsInt yields 0
        // for values it cannot convert, and getValueAsString falls back to null for JSON null or
        // structured values.
        if ("comment".equals(fieldName)) {
            instance.text = jsonParser.getValueAsString((String) null);
        } else if ("comment_id".equals(fieldName)) {
            instance.commentId = jsonParser.getValueAsInt();
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getValueAsInt();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userImageId = jsonParser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public final void serialize(CommentJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null strings are left out, while the three numeric fields are always written. A model
        // with only text null and commentId 3 set still produces comment_id 3 plus whatever
        // timestamp and user_id hold.
        if (object.text != null) {
            jsonGenerator.writeStringField("comment", object.text);
        }
        jsonGenerator.writeNumberField("comment_id", object.commentId);
        jsonGenerator.writeNumberField("timestamp", object.timestamp);
        if (object.userImageId != null) {
            jsonGenerator.writeStringField("user_avatar", object.userImageId);
        }
        if (object.userDisplayName != null) {
            jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
        }
        jsonGenerator.writeNumberField("user_id", object.userId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
