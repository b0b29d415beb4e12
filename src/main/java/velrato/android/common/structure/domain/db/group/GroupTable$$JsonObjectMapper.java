/*
 * Reads and writes GroupTable as JSON with a streaming Jackson parser and generator under
 * LoganSquare's JsonMapper. parse walks the fields of one object and passes each value to
 * parseField, which fills groupId from "group_id" and name from "name" and ignores any other key;
 * serialize writes those same two keys.
 */
package velrato.android.common.structure.domain.db.group;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupTable$$JsonObjectMapper extends JsonMapper<GroupTable> {
    @Override
    public final GroupTable parse(JsonParser parser) throws IOException {
        GroupTable table;
        GroupTable result = table = new GroupTable();
        // Advances onto the first token when the parser has not started yet, so a fresh parser and
        // one already at the object both work.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Anything other than an object start is skipped whole and the result is null.
            parser.skipChildren();
            result = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(table, fieldName, parser);
                // Skips the rest of a nested array or object value, so an unknown key with a
                // compound value does not derail the loop.
                parser.skipChildren();
            }
        }

        return result;
    }

    @Override
    public final void parseField(GroupTable instance, String fieldName, JsonParser parser) throws IOException {
        if ("group_id".equals(fieldName))
            instance.groupId = parser.getValueAsInt();
        else if ("name".equals(fieldName))
            instance.name = parser.getValueAsString((String) null);
    }

    @Override
    public final void serialize(GroupTable object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd)
            generator.writeStartObject();

        generator.writeNumberField("group_id", object.groupId);
        // A null name is left out rather than written as JSON null; groupId is always written, as
        // 0 when unset.
        if (object.name != null)
            generator.writeStringField("name", object.name);

        if (writeStartAndEnd)
            generator.writeEndObject();
    }
}
