/*
 * Builds the JSON body for updating the current user from profile values. Units and gender are
 * sent as their initials, the edit timestamp as seconds and the selected body metrics as a JSON
 * array. UserRepositoryImpl.execute fills it from a UserModel and wraps it in CurrentUserRequest.
 */
package velrato.android.common.structure.domain.api.user.params;

import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.api.ApiParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request params for updating a user.
 */
public final class UserUpdateParams extends ApiParams {

    /**
     * gender, weightUnit, lengthUnit and timestampEdit must not be null. Each is dereferenced, and
     * only JSONException is caught here.
     */
    public UserUpdateParams(Gender gender, String birthday,
                            WeightUnit weightUnit, LengthUnit lengthUnit,
                            List<String> selectedBodymetrics, String language,
                            String contentLanguage, String userAvatar, DateTime timestampEdit) {
        // A null or empty birthday is sent as an empty string.

        try {
            if (TextUtils.isEmpty(birthday)) {
                birthday = "";
            }
            put("timestamp_edit", timestampEdit.getSeconds());
            put("length_unit", lengthUnit.getInitial());
            put("weight_unit", weightUnit.getInitial());
            put("gender", gender.getInitial());
            put("birthday", birthday);
            put("user_avatar", userAvatar);
            // Unlike the other keys, language and content_language go through putNonEmpty.
            putNonEmpty("language", language);
            putNonEmpty("content_language", contentLanguage);
            put("selected_bodymetrics", new JSONArray(selectedBodymetrics));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
