package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the user profile JSON object to and from UserProfileJsonModel, with one field per
 * snake_case key.
 */
public final class UserProfileJsonModel$$JsonObjectMapper extends JsonMapper<UserProfileJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final UserProfileJsonModel parse(JsonParser parser) throws IOException {
        // This is created before the token check, so it is discarded when the input is not an
        // object.
        UserProfileJsonModel userProfileJsonModel = new UserProfileJsonModel();
        if (parser.c() == null) {
            parser.a();
        }
        // Any input that does not start an object yields null rather than a partly filled model.
        if (parser.c() != JsonToken.START_OBJECT) {
            parser.b();
            return null;
        }
        // Each pass reads one key, moves onto its value, fills the field, then steps past the
        // value so the next pass lands on the following key or the closing brace.
        while (parser.a() != JsonToken.END_OBJECT) {
            String fieldName = parser.d();
            parser.a();
            parseField(userProfileJsonModel, fieldName, parser);
            parser.b();
        }
        return userProfileJsonModel;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void parseField(UserProfileJsonModel userProfileJsonModel, String fieldName, JsonParser parser) throws IOException {
        // Keys not listed here are ignored. A key missing from the input leaves its field at the
        // value the new model started with.
        if ("city".equals(fieldName)) {
            userProfileJsonModel.city = parser.a((String) null);
        } else if ("country".equals(fieldName)) {
            userProfileJsonModel.country = parser.a((String) null);
        } else if ("cover_photo".equals(fieldName)) {
            userProfileJsonModel.coverPhoto = parser.a((String) null);
        } else if ("fitness_points".equals(fieldName)) {
            userProfileJsonModel.fitnessPoints = parser.l();
        } else if ("gender".equals(fieldName)) {
            userProfileJsonModel.gender = parser.a((String) null);
        } else if ("is_online".equals(fieldName)) {
            userProfileJsonModel.isOnline = parser.n();
        } else if ("nr_likes".equals(fieldName)) {
            userProfileJsonModel.nrLikes = parser.k();
        } else if ("privacy_contact".equals(fieldName)) {
            userProfileJsonModel.privacyContact = parser.n();
        } else if ("pro".equals(fieldName)) {
            userProfileJsonModel.pro = parser.k();
        } else if ("total_kcal".equals(fieldName)) {
            userProfileJsonModel.totalKcal = parser.l();
        } else if ("total_km".equals(fieldName)) {
            userProfileJsonModel.totalKm = parser.l();
        } else if ("total_min".equals(fieldName)) {
            userProfileJsonModel.totalMin = parser.l();
        } else if ("user_avatar".equals(fieldName)) {
            userProfileJsonModel.userAvatar = parser.a((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            userProfileJsonModel.userDisplayname = parser.a((String) null);
        } else if ("user_following".equals(fieldName)) {
            userProfileJsonModel.userFollowing = parser.n();
        } else if ("user_id".equals(fieldName)) {
            userProfileJsonModel.userId = parser.k();
        } else if ("user_liked".equals(fieldName)) {
            userProfileJsonModel.userLiked = parser.n();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void serialize(UserProfileJsonModel userProfileJsonModel, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false, the fields go into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            generator.d();
        }
        // String fields are left out when null. The other fields are always written, so they
        // appear in the output even if they were absent from the parsed input.
        if (userProfileJsonModel.city != null) {
            generator.a("city", userProfileJsonModel.city);
        }
        if (userProfileJsonModel.country != null) {
            generator.a("country", userProfileJsonModel.country);
        }
        if (userProfileJsonModel.coverPhoto != null) {
            generator.a("cover_photo", userProfileJsonModel.coverPhoto);
        }
        generator.a("fitness_points", userProfileJsonModel.fitnessPoints);
        if (userProfileJsonModel.gender != null) {
            generator.a("gender", userProfileJsonModel.gender);
        }
        generator.a("is_online", userProfileJsonModel.isOnline);
        generator.a("nr_likes", userProfileJsonModel.nrLikes);
        generator.a("privacy_contact", userProfileJsonModel.privacyContact);
        generator.a("pro", userProfileJsonModel.pro);
        generator.a("total_kcal", userProfileJsonModel.totalKcal);
        generator.a("total_km", userProfileJsonModel.totalKm);
        generator.a("total_min", userProfileJsonModel.totalMin);
        if (userProfileJsonModel.userAvatar != null) {
            generator.a("user_avatar", userProfileJsonModel.userAvatar);
        }
        if (userProfileJsonModel.userDisplayname != null) {
            generator.a("user_displayname", userProfileJsonModel.userDisplayname);
        }
        generator.a("user_following", userProfileJsonModel.userFollowing);
        generator.a("user_id", userProfileJsonModel.userId);
        generator.a("user_liked", userProfileJsonModel.userLiked);
        if (writeStartAndEnd) {
            generator.e();
        }
    }
}
