/*
 * Reads and writes BodyMetricJsonModel as JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks one JSON object token by token and passes each field to parseField,
 * which copies a known key into the matching model field and ignores any other key. serialize
 * writes the fields back under the same snake_case keys, so renaming a key in one direction means
 * renaming it in the other.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {
    @Override
    public final BodyMetricJsonModel parse(JsonParser parser) throws IOException {
        BodyMetricJsonModel obj = new BodyMetricJsonModel();
        // A parser that has not been advanced yet has no current token, so it is moved once onto
        // the first token. A parser already placed inside a larger document keeps its position.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Any value other than an object, such as an array, a scalar or JSON null, is skipped as a
        // whole and gives null rather than an empty model.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            obj = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                // Steps from the field name onto its value, so parseField reads the value and not
                // the key.
                parser.nextToken();
                parseField(obj, fieldName, parser);
                // When an unknown key holds an object or array, skipChildren jumps past the whole
                // nested structure so the loop resumes at the next field name. On a scalar value
                // it does nothing.
                parser.skipChildren();
            }
        }
        return obj;
    }

    /**
     * Keys are matched case-sensitively. Jackson's numeric getters coerce the current value, so a
     * string "12" gives 12, and they return 0 when the value cannot be converted.
     */
    @Override
    public final void parseField(BodyMetricJsonModel obj, String fieldName, JsonParser parser) throws IOException {
        if ("deleted".equals(fieldName)) {
            obj.deleted = parser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            obj.id = parser.getValueAsLong();
        } else if ("timestamp".equals(fieldName)) {
            obj.timestamp = parser.getValueAsInt();
        } else if ("timestamp_edit".equals(fieldName)) {
            obj.timestampEdit = parser.getValueAsInt();
        } else if ("type".equals(fieldName)) {
            // With a null default, a JSON null or a non-scalar value leaves type null instead of
            // failing; unit below works the same way.
            obj.type = parser.getValueAsString((String) null);
        } else if ("unit".equals(fieldName)) {
            obj.unit = parser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            obj.userId = parser.getValueAsInt();
        } else if ("value".equals(fieldName)) {
            // The value is read as a double and narrowed to float, so digits beyond float
            // precision are dropped; 72.123456789 becomes about 72.12346.
            obj.value = (float) parser.getValueAsDouble();
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller write these fields into an object it has
     * already opened. Number fields are always written, including zeros.
     */
    @Override
    public final void serialize(BodyMetricJsonModel obj, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("deleted", obj.deleted);
        jsonGenerator.writeNumberField("id", obj.id);
        jsonGenerator.writeNumberField("timestamp", obj.timestamp);
        jsonGenerator.writeNumberField("timestamp_edit", obj.timestampEdit);
        // A null type or unit is left out entirely, so parsing the output back leaves that field
        // null again.
        if (obj.type != null) {
            jsonGenerator.writeStringField("type", obj.type);
        }
        if (obj.unit != null) {
            jsonGenerator.writeStringField("unit", obj.unit);
        }
        jsonGenerator.writeNumberField("user_id", obj.userId);
        jsonGenerator.writeNumberField("value", obj.value);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
