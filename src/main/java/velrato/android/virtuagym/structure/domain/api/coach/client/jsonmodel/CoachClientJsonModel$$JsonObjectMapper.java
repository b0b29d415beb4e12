/*
 * Converts between JSON objects and CoachClientJsonModel instances in both directions using
 * Jackson's streaming parser and generator. parse walks the tokens of one object and hands each
 * key and its value to parseField, which copies recognised keys into the model's public fields and
 * ignores all other keys. serialize writes the fields back under the same snake_case keys. It
 * leaves out null strings but always writes the numeric and boolean fields.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoachClientJsonModel$$JsonObjectMapper extends JsonMapper<CoachClientJsonModel> {
    /**
     * Returns null instead of a model when the current value is not an object, such as a JSON null
     * or an array. That whole value is skipped, so the parser ends up past it.
     */
    @Override
    public final CoachClientJsonModel parse(JsonParser jsonParser) throws IOException {
        CoachClientJsonModel coachClientJsonModel = new CoachClientJsonModel();
        // A fresh parser has no current token yet, so it is advanced once. When called mid-stream,
        // the parser already sits on the value and is left there.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            coachClientJsonModel = null;
        } else {
            // Each iteration starts on a key: the name is read, the parser steps onto the value,
            // and parseField consumes it. If a key repeats, the later value overwrites the earlier
            // one.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(coachClientJsonModel, fieldName, jsonParser);
                // For scalar values this does nothing. For an object or array value that
                // parseField did not read, such as an unknown nested key, it skips to the matching
                // end token so the next nextToken lands on the following key.
                jsonParser.skipChildren();
            }
        }
        return coachClientJsonModel;
    }

    /**
     * Unmatched keys are ignored, so the field keeps its default. Jackson's getValueAs methods
     * coerce values instead of failing: a JSON null or a non-scalar gives null for strings, 0 for
     * numbers and false for booleans, and a string such as "12" still yields 12 for club_id.
     */
    @Override
    public final void parseField(CoachClientJsonModel coachClientJsonModel, String str, JsonParser jsonParser) throws IOException {
        if ("birthday".equals(str)) {
            coachClientJsonModel.birthday = jsonParser.getValueAsString((String) null);
        } else if ("club_id".equals(str)) {
            coachClientJsonModel.clubId = jsonParser.getValueAsInt();
        } else if ("email".equals(str)) {
            coachClientJsonModel.email = jsonParser.getValueAsString((String) null);
        } else if ("firstname".equals(str)) {
            coachClientJsonModel.firstName = jsonParser.getValueAsString((String) null);
        } else if ("gender".equals(str)) {
            coachClientJsonModel.gender = jsonParser.getValueAsString((String) null);
        } else if ("is_pro".equals(str)) {
            coachClientJsonModel.isPro = jsonParser.getValueAsBoolean();
        } else if ("lastname".equals(str)) {
            coachClientJsonModel.lastName = jsonParser.getValueAsString((String) null);
        } else if ("length".equals(str)) {
            // The value is read as a double and narrowed to float, so precision beyond about seven
            // significant digits is lost; for example, 180.123456789 becomes roughly 180.12346.
            coachClientJsonModel.length = (float) jsonParser.getValueAsDouble();
        } else if ("member_id".equals(str)) {
            coachClientJsonModel.memberId = jsonParser.getValueAsInt();
        } else if ("phone_landline".equals(str)) {
            coachClientJsonModel.phoneLandline = jsonParser.getValueAsString((String) null);
        } else if ("phone_mobile".equals(str)) {
            coachClientJsonModel.phoneMobile = jsonParser.getValueAsString((String) null);
        } else if ("picture".equals(str)) {
            coachClientJsonModel.picture = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(str)) {
            coachClientJsonModel.userId = jsonParser.getValueAsInt();
        } else if ("weight".equals(str)) {
            coachClientJsonModel.weight = (float) jsonParser.getValueAsDouble();
        }
    }

    /**
     * The flag controls whether the surrounding braces are written, so passing false lets a caller
     * emit these fields inside an object it has already opened. Keys are written in a fixed
     * alphabetical order.
     */
    @Override
    public final void serialize(CoachClientJsonModel coachClientJsonModel, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        if (coachClientJsonModel.birthday != null) {
            jsonGenerator.writeStringField("birthday", coachClientJsonModel.birthday);
        }
        // Primitive fields are always written, so a model that never received club_id still
        // outputs "club_id":0.
        jsonGenerator.writeNumberField("club_id", coachClientJsonModel.clubId);
        if (coachClientJsonModel.email != null) {
            jsonGenerator.writeStringField("email", coachClientJsonModel.email);
        }
        if (coachClientJsonModel.firstName != null) {
            jsonGenerator.writeStringField("firstname", coachClientJsonModel.firstName);
        }
        if (coachClientJsonModel.gender != null) {
            jsonGenerator.writeStringField("gender", coachClientJsonModel.gender);
        }
        jsonGenerator.writeBooleanField("is_pro", coachClientJsonModel.isPro);
        if (coachClientJsonModel.lastName != null) {
            jsonGenerator.writeStringField("lastname", coachClientJsonModel.lastName);
        }
        jsonGenerator.writeNumberField("length", coachClientJsonModel.length);
        jsonGenerator.writeNumberField("member_id", coachClientJsonModel.memberId);
        if (coachClientJsonModel.phoneLandline != null) {
            jsonGenerator.writeStringField("phone_landline", coachClientJsonModel.phoneLandline);
        }
        if (coachClientJsonModel.phoneMobile != null) {
            jsonGenerator.writeStringField("phone_mobile", coachClientJsonModel.phoneMobile);
        }
        if (coachClientJsonModel.picture != null) {
            jsonGenerator.writeStringField("picture", coachClientJsonModel.picture);
        }
        jsonGenerator.writeNumberField("user_id", coachClientJsonModel.userId);
        jsonGenerator.writeNumberField("weight", coachClientJsonModel.weight);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
