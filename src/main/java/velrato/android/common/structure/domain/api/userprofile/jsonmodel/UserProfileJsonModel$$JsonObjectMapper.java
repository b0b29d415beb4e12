/*
 * Converts a user profile between JSON and UserProfileJsonModel for LoganSquare, using Jackson's
 * streaming parser and generator. parse walks one JSON object token by token and passes each field
 * name and value to parseField, which copies recognised keys into the model and ignores the rest.
 * serialize writes the same snake_case keys back out. Absent string fields stay null on parse and
 * are left out on write, but numeric and boolean fields default to 0 or false and are always
 * written, so a round trip can add keys the input lacked.
 */
package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserProfileJsonModel$$JsonObjectMapper extends JsonMapper<UserProfileJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final UserProfileJsonModel parse(JsonParser parser) throws IOException {
        UserProfileJsonModel userProfileJsonModel = new UserProfileJsonModel();
        // A parser that has not been advanced yet sits on no token, so it is moved onto the first
        // one; a parser already positioned inside a larger document is used as is.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Anything but an object, such as a JSON null or an array, is skipped whole so the
        // caller's parser stays in step, and no model is returned.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Each pass reads a field name and then advances onto its value; the loop ends on the
        // object's closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(userProfileJsonModel, fieldName, parser);
            // parseField reads only scalar values, so an unknown key whose value is an object or
            // array would leave the parser inside it. Skipping its children moves to its end, so
            // the next pass finds a field name; on a scalar this does nothing.
            parser.skipChildren();
        }
        return userProfileJsonModel;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void parseField(UserProfileJsonModel userProfileJsonModel, String fieldName, JsonParser parser) throws IOException {
        // Keys are matched exactly and case-sensitively, and unmatched keys change nothing. String
        // fields fall back to null, so a JSON null, object or array leaves the field null.
        if ("city".equals(fieldName)) {
            userProfileJsonModel.city = parser.getValueAsString((String) null);
        } else if ("country".equals(fieldName)) {
            userProfileJsonModel.country = parser.getValueAsString((String) null);
        } else if ("cover_photo".equals(fieldName)) {
            userProfileJsonModel.coverPhoto = parser.getValueAsString((String) null);
        } else if ("fitness_points".equals(fieldName)) {
            // Numeric getters convert rather than fail: 42 and "42" both give 42, while null or a
            // non-numeric value gives 0.
            userProfileJsonModel.fitnessPoints = parser.getValueAsLong();
        } else if ("gender".equals(fieldName)) {
            userProfileJsonModel.gender = parser.getValueAsString((String) null);
        } else if ("is_online".equals(fieldName)) {
            // Boolean getters give true for JSON true, a non-zero integer or the string "true",
            // and false for anything else, including null.
            userProfileJsonModel.isOnline = parser.getValueAsBoolean();
        } else if ("nr_likes".equals(fieldName)) {
            userProfileJsonModel.nrLikes = parser.getValueAsInt();
        } else if ("privacy_contact".equals(fieldName)) {
            userProfileJsonModel.privacyContact = parser.getValueAsBoolean();
        } else if ("pro".equals(fieldName)) {
            userProfileJsonModel.pro = parser.getValueAsInt();
        } else if ("total_kcal".equals(fieldName)) {
            userProfileJsonModel.totalKcal = parser.getValueAsLong();
        } else if ("total_km".equals(fieldName)) {
            userProfileJsonModel.totalKm = parser.getValueAsLong();
        } else if ("total_min".equals(fieldName)) {
            userProfileJsonModel.totalMin = parser.getValueAsLong();
        } else if ("user_avatar".equals(fieldName)) {
            userProfileJsonModel.userAvatar = parser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            userProfileJsonModel.userDisplayname = parser.getValueAsString((String) null);
        } else if ("user_following".equals(fieldName)) {
            userProfileJsonModel.userFollowing = parser.getValueAsBoolean();
        } else if ("user_id".equals(fieldName)) {
            userProfileJsonModel.userId = parser.getValueAsInt();
        } else if ("user_liked".equals(fieldName)) {
            userProfileJsonModel.userLiked = parser.getValueAsBoolean();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void serialize(UserProfileJsonModel userProfileJsonModel, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the fields, so a caller can merge them into an object it
        // opened itself.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (userProfileJsonModel.city != null) {
            generator.writeStringField("city", userProfileJsonModel.city);
        }
        if (userProfileJsonModel.country != null) {
            generator.writeStringField("country", userProfileJsonModel.country);
        }
        if (userProfileJsonModel.coverPhoto != null) {
            generator.writeStringField("cover_photo", userProfileJsonModel.coverPhoto);
        }
        // Primitive fields have no null state, so they are written unconditionally; a 0 here may
        // mean the value was never sent.
        generator.writeNumberField("fitness_points", userProfileJsonModel.fitnessPoints);
        if (userProfileJsonModel.gender != null) {
            generator.writeStringField("gender", userProfileJsonModel.gender);
        }
        generator.writeBooleanField("is_online", userProfileJsonModel.isOnline);
        generator.writeNumberField("nr_likes", userProfileJsonModel.nrLikes);
        generator.writeBooleanField("privacy_contact", userProfileJsonModel.privacyContact);
        generator.writeNumberField("pro", userProfileJsonModel.pro);
        generator.writeNumberField("total_kcal", userProfileJsonModel.totalKcal);
        generator.writeNumberField("total_km", userProfileJsonModel.totalKm);
        generator.writeNumberField("total_min", userProfileJsonModel.totalMin);
        if (userProfileJsonModel.userAvatar != null) {
            generator.writeStringField("user_avatar", userProfileJsonModel.userAvatar);
        }
        if (userProfileJsonModel.userDisplayname != null) {
            generator.writeStringField("user_displayname", userProfileJsonModel.userDisplayname);
        }
        generator.writeBooleanField("user_following", userProfileJsonModel.userFollowing);
        generator.writeNumberField("user_id", userProfileJsonModel.userId);
        generator.writeBooleanField("user_liked", userProfileJsonModel.userLiked);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
