/*
 * Reads and writes MemberNoteApiResponse as JSON through LoganSquare and a Jackson streaming
 * parser. parse expects one JSON object and feeds each of its fields to parseField. parseField
 * builds the "result" list of MemberNoteJsonModel itself and delegates every other field to the
 * BaseApiResponse mapper. serialize writes "result" first, skipping null elements, then asks the
 * parent mapper to write its fields into the same object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MemberNoteApiResponse$$JsonObjectMapper extends JsonMapper<MemberNoteApiResponse> {
    /**
     * Static, so one element mapper is shared by all instances; it parses and writes each note in
     * the result array.
     */
    private static final JsonMapper<MemberNoteJsonModel> MEMBER_NOTE_JSON_MODEL_MAPPER = LoganSquare
            .mapperFor(MemberNoteJsonModel.class);
    /**
     * Handles the fields from BaseApiResponse. The anonymous ParameterizedType subclass captures
     * the full generic type at runtime.
     */
    private JsonMapper<BaseApiResponse<MemberNoteJsonModel>> parentObjectMapper = LoganSquare
            .mapperFor(new ParameterizedType<BaseApiResponse<MemberNoteJsonModel>>() {});

    @Override
    public final MemberNoteApiResponse parse(JsonParser jsonparser) throws IOException {
        MemberNoteApiResponse memberNoteApiResponse = new MemberNoteApiResponse();
        // The parser is advanced only if it has not been started, so a caller that has already
        // moved onto the object keeps its position.
        if (jsonparser.getCurrentToken() == null) {
            jsonparser.nextToken();
        }
        // A non-object value is skipped with any children, and the method returns null. An empty
        // object {} returns a response with no fields set.
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonparser.skipChildren();
            memberNoteApiResponse = null;
        } else {
            while (jsonparser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonparser.getCurrentName();
                // Steps from the field name onto its value before parseField runs.
                jsonparser.nextToken();
                parseField(memberNoteApiResponse, fieldName, jsonparser);
                // Skips any nested value that parseField left unread, so the next nextToken
                // reaches the following field name.
                jsonparser.skipChildren();
            }
        }

        return memberNoteApiResponse;
    }

    @Override
    public final void parseField(MemberNoteApiResponse memberNoteApiResponse, String fieldName, JsonParser
            jsonparser) throws IOException {
        if ("result".equals(fieldName)) {
            // Only an array builds a list. A JSON null or a scalar under result sets the list to
            // null.
            if (jsonparser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<MemberNoteJsonModel> arraylist = new ArrayList<MemberNoteJsonModel>();
                // Loops until END_ARRAY. Each nextToken moves onto the first token of the next
                // element, and the element mapper reads through to its end. An array of two
                // objects adds two models, and [] adds none.
                do {
                    if (jsonparser.nextToken() == JsonToken.END_ARRAY) {
                        break;
                    }

                    MemberNoteJsonModel membernotejsonmodel = MEMBER_NOTE_JSON_MODEL_MAPPER.parse(jsonparser);
                    arraylist.add(membernotejsonmodel);
                }
                while (true);

                memberNoteApiResponse.result = arraylist;
            } else {
                memberNoteApiResponse.result = null;
            }
        } else {
            parentObjectMapper.parseField(memberNoteApiResponse, fieldName, jsonparser);
        }
    }

    @Override
    public final void serialize(MemberNoteApiResponse memberNoteApiResponse, JsonGenerator jsongenerator, boolean
            flag) throws IOException {
        if (flag) {
            jsongenerator.writeStartObject();
        }

        List<MemberNoteJsonModel> arraylist = memberNoteApiResponse.result;
        // A null list leaves result out of the output, while an empty list writes result as [].
        if (arraylist != null) {
            jsongenerator.writeFieldName("result");
            jsongenerator.writeStartArray();

            for (MemberNoteJsonModel membernotejsonmodel : arraylist) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (membernotejsonmodel != null) {
                    MEMBER_NOTE_JSON_MODEL_MAPPER.serialize(membernotejsonmodel, jsongenerator, true);
                }
            }

            jsongenerator.writeEndArray();
        }

        // Passing false stops the parent from opening and closing its own object, so its fields
        // land inside this one.
        parentObjectMapper.serialize(memberNoteApiResponse, jsongenerator, false);
        if (flag) {
            jsongenerator.writeEndObject();
        }
    }
}
