/*
 * Reads and writes the JSON form of UserCompactJsonModel for LoganSquare, using a Jackson
 * streaming parser and generator. parse checks that it stands on an object, then walks each key,
 * steps onto its value and hands both to parseField, which fills the matching field and ignores
 * unknown keys. serialize writes the four fields, leaving out null strings, and can skip the
 * braces so a caller can embed them.
 */
package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserCompactJsonModel$$JsonObjectMapper extends JsonMapper<UserCompactJsonModel> {
    @Override
    public final UserCompactJsonModel parse(JsonParser jsonParser) throws IOException {
        UserCompactJsonModel instance = new UserCompactJsonModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Anything but an object, such as JSON null or a number, yields null; skipChildren
            // steps past an array so the parser stays aligned for the caller.
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // When the value under an unknown key is an object or array, skipChildren moves to
                // its end, so the next nextToken lands on the following key.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public final void parseField(UserCompactJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("is_online".equals(fieldName)) {
            instance.isOnline = jsonParser.getValueAsBoolean();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public final void serialize(UserCompactJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("is_online", object.isOnline);
        if (object.userAvatar != null) {
            jsonGenerator.writeStringField("user_avatar", object.userAvatar);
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
