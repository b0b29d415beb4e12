/*
 * Reads and writes the user's push settings through the API, scoped to the primary club stored in
 * preferences. getSettings sends a get request through the inherited execute and maps the response
 * to a UserSettingsModel with the inner SettingsResponseMapper. execute with a model turns its
 * flags into a JSON body, sends it as a settings request and returns the raw response. The three
 * fields are filled by the members injector after construction.
 */
package velrato.android.common.structure.domain.api.usersettings.interactor;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;
import velrato.android.common.structure.domain.api.usersettings.request.UserSettingsGetRequest;
import velrato.android.common.structure.domain.api.usersettings.request.UserSettingsRequest;
import velrato.android.common.structure.domain.api.usersettings.requestbody.UserSettingsJsonObject;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponse;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsResponseMapper;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel.PushSetting;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModelBuilder;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModelMapper;

import java.io.IOException;

import rx.functions.Func1;
import rx.Single;

public final class UserSettingsInteractor extends ApiCallHelper {
    UserSettingsResponseMapper responseDataSource;
    UserSettingsModelMapper settingsRepository;
    UserProfile userSession;

    /**
     * RxJava mapping function from a raw ApiResponse to a settings model; it keeps no state of its
     * own.
     */
    private final class SettingsResponseMapper implements Func1<ApiResponse, UserSettingsModel> {
        private SettingsResponseMapper() {
        }

        /**
         * Delegates to the private constructor so the outer class can create the mapper; the byte
         * argument is not read.
         */
        SettingsResponseMapper(byte ignored) {
            this();
        }

        /** Builds the settings model from a successful response; null on failure. */
        @Nullable
        private UserSettingsModel toSettings(ApiResponse apiResponse) {
            // Only a successful response is parsed; any other response yields null without reading
            // the body.
            if (apiResponse.isSuccess()) {
                try {
                    // The body is parsed as the full response envelope, and only its result object
                    // is kept.
                    UserSettingsJsonModel userSettingsJsonModel = LoganSquare.parse(apiResponse.body, UserSettingsApiResponse.class).result;
                    // Each of the twelve JSON flags is stored under its matching PushSetting key,
                    // so a new setting needs a line here as well as a JSON model field and an enum
                    // constant.
                    UserSettingsModelBuilder userSettingsModelBuilder = new UserSettingsModelBuilder()
                            .withSetting(PushSetting.ADD_NUTRITION_EXERCISE_CALORIES, userSettingsJsonModel.addNutritionExerciseCalories)
                            .withSetting(PushSetting.PUSH_SOCIAL_PROFILE_REACTION, userSettingsJsonModel.pushSocialProfileReaction)
                            .withSetting(PushSetting.PUSH_SOCIAL_NEW_FOLLOWER, userSettingsJsonModel.pushSocialNewFollower)
                            .withSetting(PushSetting.PUSH_SOCIAL_PRIVATE_MESSAGE, userSettingsJsonModel.pushSocialPrivateMessage)
                            .withSetting(PushSetting.PUSH_SOCIAL_ACHIEVEMENT, userSettingsJsonModel.pushSocialAchievement)
                            .withSetting(PushSetting.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT, userSettingsJsonModel.pushSocialCommentAfterGroupComment)
                            .withSetting(PushSetting.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT, userSettingsJsonModel.pushSocialCommentAfterBlogComment)
                            .withSetting(PushSetting.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG, userSettingsJsonModel.pushSocialCommentAfterGroupMsg)
                            .withSetting(PushSetting.PUSH_SOCIAL_COMMENT_AFTER_BLOG, userSettingsJsonModel.pushSocialCommentAfterBlog)
                            .withSetting(PushSetting.PUSH_SOCIAL_NEW_GROUP_MSG, userSettingsJsonModel.pushSocialNewGroupMsg)
                            .withSetting(PushSetting.PUSH_SOCIAL_LIKES, userSettingsJsonModel.pushSocialLikes)
                            .withSetting(PushSetting.PUSH_SCHEDULE_EVENT_BOOKING, userSettingsJsonModel.pushScheduleEventBooking);
                    return new UserSettingsModel(userSettingsModelBuilder.pushSettings);
                } catch (IOException e) {
                    // A body that fails to parse is logged and falls through to the null return,
                    // so it surfaces as a null model rather than as an error.
                    Logger.logException(e);
                }
            }
            return null;
        }

        @Override // rx.functions.Func1
        @Nullable
        public final UserSettingsModel call(ApiResponse apiResponse) {
            // Single.map passes a possibly null model on to subscribers, who must handle null for
            // both failure cases.
            return toSettings(apiResponse);
        }
    }

    @Nullable
    public final Single<UserSettingsModel> getSettings() {
        // Both requests read the primary club id at call time, so a change of club takes effect on
        // the next call.
        return execute(new UserSettingsGetRequest(AppBase.prefs.getPrimaryClubId())).map(new SettingsResponseMapper((byte) 0));
    }

    public final Single<ApiResponse> execute(UserSettingsModel userSettingsModel) {
        // The raw response is returned unmapped, so success must be checked by the caller.
        return execute(new UserSettingsRequest(new UserSettingsJsonObject(userSettingsModel), AppBase.prefs.getPrimaryClubId()));
    }
}
