/*
 * Maps the user profile API response envelope to and from JSON. The "result" key is parsed and
 * written through the UserProfileJsonModel mapper. Every other key goes to the mapper for
 * BaseApiResponse<UserProfileJsonModel>, so the envelope's shared fields land on the same object.
 * parse uses the same token loop as the model mapper.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.io.IOException;

public final class UserProfileApiResponse$$JsonObjectMapper extends JsonMapper<UserProfileApiResponse> {
    private static final JsonMapper<UserProfileJsonModel> USER_PROFILE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserProfileJsonModel.class);
    private JsonMapper<BaseApiResponse<UserProfileJsonModel>> parentObjectMapper;

    {
        // The anonymous ParameterizedType subclass keeps the full generic type, so LoganSquare
        // looks up the mapper for BaseApiResponse of UserProfileJsonModel rather than a raw one.
        this.parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserProfileJsonModel>>() {
        });
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final UserProfileApiResponse parse(JsonParser parser) throws IOException {
        UserProfileApiResponse userProfileApiResponse = new UserProfileApiResponse();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(userProfileApiResponse, fieldName, parser);
            // Skips any nested value left unread, so the loop resumes at the next field name.
            parser.skipChildren();
        }
        return userProfileApiResponse;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void parseField(UserProfileApiResponse userProfileApiResponse, String fieldName, JsonParser parser) throws IOException {
        if ("result".equals(fieldName)) {
            // A JSON null or any non-object value makes the nested mapper return null, leaving
            // result null.
            userProfileApiResponse.result = USER_PROFILE_JSON_MODEL_MAPPER.parse(parser);
        } else {
            this.parentObjectMapper.parseField(userProfileApiResponse, fieldName, parser);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public final void serialize(UserProfileApiResponse userProfileApiResponse, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (userProfileApiResponse.result != null) {
            generator.writeFieldName("result");
            USER_PROFILE_JSON_MODEL_MAPPER.serialize(userProfileApiResponse.result, generator, true);
        }
        // The parent writes its fields with false, so they join this object instead of opening a
        // second one; result therefore comes before the shared fields in the output.
        this.parentObjectMapper.serialize(userProfileApiResponse, generator, false);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
