package velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes CoachClientJsonModel by JSON key; keys are snake_case or lowercase while fields
 * are camelCase.
 */
public final class CoachClientJsonModel$$JsonObjectMapper extends JsonMapper<CoachClientJsonModel> {
    @Override
    public final CoachClientJsonModel parse(JsonParser jsonParser) throws IOException {
        CoachClientJsonModel coachClientJsonModel = new CoachClientJsonModel();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Anything other than START_OBJECT yields null, not an empty model.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            coachClientJsonModel = null;
        } else {
            // Loops over keys until END_OBJECT; each key's value goes to parseField.
            while (jsonParser.a() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.d();
                jsonParser.a();
                parseField(coachClientJsonModel, fieldName, jsonParser);
                jsonParser.b();
            }
        }
        return coachClientJsonModel;
    }

    @Override
    public final void parseField(CoachClientJsonModel coachClientJsonModel, String str, JsonParser jsonParser) throws IOException {
        // Unknown keys match no branch and set nothing; a repeated key keeps its last value.
        if ("birthday".equals(str)) {
            coachClientJsonModel.birthday = jsonParser.a((String) null);
        } else if ("club_id".equals(str)) {
            coachClientJsonModel.clubId = jsonParser.k();
        } else if ("email".equals(str)) {
            coachClientJsonModel.email = jsonParser.a((String) null);
        } else if ("firstname".equals(str)) {
            coachClientJsonModel.firstName = jsonParser.a((String) null);
        } else if ("gender".equals(str)) {
            coachClientJsonModel.gender = jsonParser.a((String) null);
        } else if ("is_pro".equals(str)) {
            coachClientJsonModel.isPro = jsonParser.n();
        } else if ("lastname".equals(str)) {
            coachClientJsonModel.lastName = jsonParser.a((String) null);
        } else if ("length".equals(str)) {
            // The float cast keeps about seven significant digits, so 72.123456789 is stored as
            // about 72.123459.
            coachClientJsonModel.length = (float) jsonParser.m();
        } else if ("member_id".equals(str)) {
            coachClientJsonModel.memberId = jsonParser.k();
        } else if ("phone_landline".equals(str)) {
            coachClientJsonModel.phoneLandline = jsonParser.a((String) null);
        } else if ("phone_mobile".equals(str)) {
            coachClientJsonModel.phoneMobile = jsonParser.a((String) null);
        } else if ("picture".equals(str)) {
            coachClientJsonModel.picture = jsonParser.a((String) null);
        } else if ("user_id".equals(str)) {
            coachClientJsonModel.userId = jsonParser.k();
        } else if ("weight".equals(str)) {
            coachClientJsonModel.weight = (float) jsonParser.m();
        }
    }

    @Override
    public final void serialize(CoachClientJsonModel coachClientJsonModel, JsonGenerator jsonGenerator, boolean z) throws IOException {
        // With z false, only the field writes happen; the d() and e() calls around them are
        // skipped.
        if (z) {
            jsonGenerator.d();
        }
        // Null strings are left out rather than written, so parsing the output leaves them null
        // again.
        if (coachClientJsonModel.birthday != null) {
            jsonGenerator.a("birthday", coachClientJsonModel.birthday);
        }
        // Primitive fields are always written, so a club_id absent on parsing is written back as
        // 0.
        jsonGenerator.a("club_id", coachClientJsonModel.clubId);
        if (coachClientJsonModel.email != null) {
            jsonGenerator.a("email", coachClientJsonModel.email);
        }
        if (coachClientJsonModel.firstName != null) {
            jsonGenerator.a("firstname", coachClientJsonModel.firstName);
        }
        if (coachClientJsonModel.gender != null) {
            jsonGenerator.a("gender", coachClientJsonModel.gender);
        }
        jsonGenerator.a("is_pro", coachClientJsonModel.isPro);
        if (coachClientJsonModel.lastName != null) {
            jsonGenerator.a("lastname", coachClientJsonModel.lastName);
        }
        jsonGenerator.a("length", coachClientJsonModel.length);
        jsonGenerator.a("member_id", coachClientJsonModel.memberId);
        if (coachClientJsonModel.phoneLandline != null) {
            jsonGenerator.a("phone_landline", coachClientJsonModel.phoneLandline);
        }
        if (coachClientJsonModel.phoneMobile != null) {
            jsonGenerator.a("phone_mobile", coachClientJsonModel.phoneMobile);
        }
        if (coachClientJsonModel.picture != null) {
            jsonGenerator.a("picture", coachClientJsonModel.picture);
        }
        jsonGenerator.a("user_id", coachClientJsonModel.userId);
        jsonGenerator.a("weight", coachClientJsonModel.weight);
        if (z) {
            jsonGenerator.e();
        }
    }
}
