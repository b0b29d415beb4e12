/*
 * Reads and writes the four envelope fields of BaseApiResponse for LoganSquare. parseField fills
 * them on an instance built elsewhere. serialize can write them without opening or closing the
 * object, so that other writers can add their own fields to the same object.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Reads and writes the envelope fields for the mappers of the BaseApiResponse subclasses.
 * LoganSquare builds it through its constructor (type, type argument, partial mappers).
 */
public final class BaseApiResponse$$JsonObjectMapper<T> extends JsonMapper<BaseApiResponse<T>> {

    public BaseApiResponse$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
        // The mapper registers itself under its own type in the given partial-mapper map.
        partialMappers.put(type, this);
    }

    /**
     * The class is abstract: only a subclass mapper builds instances, so a bare envelope is
     * skipped.
     */
    @Override
    public final BaseApiResponse<T> parse(JsonParser jsonParser) throws IOException {
        // A parser that has not yet been advanced is moved to its first token, so that
        // skipChildren skips the whole object. The result is always null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        jsonParser.skipChildren();
        return null;
    }

    @Override
    public final void parseField(BaseApiResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown field names are ignored. With Jackson's value-as accessors, a value of the wrong
        // kind gives 0, and a JSON null for statusmessage gives null.
        if ("statuscode".equals(fieldName)) {
            instance.statusCode = jsonParser.getValueAsInt();
        } else if ("statusmessage".equals(fieldName)) {
            instance.statusMessage = jsonParser.getValueAsString(null);
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getValueAsLong();
        } else if ("result_count".equals(fieldName)) {
            instance.resultCount = jsonParser.getValueAsInt();
        }
    }

    @Override
    public final void serialize(BaseApiResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("statuscode", object.statusCode);
        // A null message is left out instead of being written as a JSON null; the three numbers
        // are always written.
        if (object.statusMessage != null) {
            jsonGenerator.writeStringField("statusmessage", object.statusMessage);
        }
        jsonGenerator.writeNumberField("timestamp", object.timestamp);
        jsonGenerator.writeNumberField("result_count", object.resultCount);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
