/*
 * Loads and updates the current user through the request execution inherited from ApiCallHelper.
 * getUser sends a UserLoginRequest and turns the response into a UserModel through a fixed chain
 * of map steps. execute(UserModel) sends the profile to user/current. When a stored preference
 * flag is set, it then pushes the user's height as a body metric. All collaborators are
 * field-injected by UserRepositoryMembersInjector, so an instance has to come from
 * UserRepositoryImplFactory, or be injected some other way, before any call.
 */
package velrato.android.common.structure.domain.api.user.service;

import android.support.annotation.Nullable;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.user.params.UserUpdateParams;
import velrato.android.common.structure.domain.api.user.request.CurrentUserRequest;
import velrato.android.common.structure.domain.api.user.request.UserLoginRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Single;

public class UserRepositoryImpl extends ApiCallHelper implements UserRepository {

    /**
     * These fields are package-private so the members injector in this package can assign them,
     * and each stays null until injectMembers runs.
     */
    UserCurrentApiResponseType responseHandler;
    UserModelMapper jsonModelMapper;
    BodyMetricMapper bodyMetricMapper;
    BodyMetricInteractor bodyMetricRepository;
    DataStore sessionStore;

    public UserRepositoryImpl() {
    }

    @Nullable
    @Override
    public Single<UserModel> getUser() {
        // The request is built from sessionStore, so the instance must already be injected.
        return executeUserRequest(new UserLoginRequest(sessionStore));
    }

    protected final Single<UserModel> executeUserRequest(GetRequest request) {
        // The steps run in order: ApiResponseFunc handles the raw response with responseHandler,
        // JsonModelMapper maps it with the user mapper, and FirstItemFunc reduces the result to
        // the single UserModel the return type declares.
        return execute((ApiRequest) request)
                .map(new ApiResponseFunc(responseHandler))
                .map(new JsonModelMapper(jsonModelMapper))
                .map(new FirstItemFunc());
    }

    /**
     * Updates the current user on the API and pushes the height body metric when that is still pending.
     *
     * @return the API response
     */
    @Override
    public final Single<ApiResponse> execute(UserModel userModel) {
        // Fields are mapped by position: birthdate becomes birthday, heightUnit becomes the length
        // unit, avatarUrl becomes user_avatar and lastModified becomes the edit timestamp.
        UserUpdateParams params = new UserUpdateParams(
                userModel.gender,
                userModel.birthdate,
                userModel.weightUnit,
                userModel.heightUnit,
                userModel.selectedMetrics,
                userModel.language,
                userModel.contentLanguage,
                userModel.avatarUrl,
                userModel.lastModified);

        return execute(new CurrentUserRequest(params))
                .map(new HeightPushFunction(userModel));
    }

    /**
     * Passes the response through and, if flagged, pushes the user's height as a body metric.
     */
    private final class HeightPushFunction implements Func1 {
        private UserModel userModel;

        @Override
        public final Object call(Object o) {
            final ApiResponse response = (ApiResponse) o;
            // The flag defaults to false when it was never stored, so no push happens until
            // something sets it.
            if (AppBase.prefs.getBoolean("profile.need_to_push_height", false)) {
                UserModel userModel = HeightPushFunction.this.userModel;
                // The metric is stamped at noon on the date of the user's last modification, not
                // at the current time.
                DateTime timestamp = userModel.lastModified.atNoon();
                int memberId = (int) userModel.id;
                float measurement = userModel.height.value;
                String metric = userModel.heightUnit.getInitial();

                BodyMetric data = new BodyMetric(
                        memberId,
                        "height",
                        measurement,
                        timestamp,
                        metric,
                        true);

                // The flag is cleared only once the metric push succeeds. If the push fails, it
                // stays set, and the next successful profile update tries again.
                Action1 onSuccess = new Action1() {
                    @Override
                    public final void call(Object o) {
                        AppBase.prefs.setBool("profile.need_to_push_height", false);
                    }
                };
                final ErrorAction onError = new ErrorAction();
                // The push is subscribed here and not composed into the returned Single. The
                // caller's response is emitted without waiting for it, and push errors go to
                // ErrorAction instead of the caller.
                UserRepositoryImpl.this.bodyMetricRepository.execute(data).subscribe(onSuccess, onError);

            }
            return response;
        }

        /**
         * The model is captured when execute builds the chain, so the push uses the values that
         * were sent in that update.
         */
        public HeightPushFunction(UserModel userModel) {
            this.userModel = userModel;
        }
    }
}
