/*
 * Runs the login and sign-up calls against the API and turns each outcome into a LoginResult.
 * fetchAll and fetchBetween build a UserLoginRequest, for Facebook or basic auth, and pass it to
 * executeLogin. executeLogin sends it through apiService, turns an error into the response it
 * carries, and lets LoginResponseMapper parse a user only when that response succeeded. fetchSince
 * first asks publicIpFetcher for the public IP, then sends a sign-up request carrying it and wraps
 * the response with a null user. All collaborators are injected fields, so injection must finish
 * before any fetch method is called.
 */
package velrato.android.common.structure.domain.api.login;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.params.SignUpParams;
import velrato.android.common.structure.domain.api.user.request.UserLoginRequest;
import velrato.android.common.structure.domain.api.user.request.UserSaveRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.session.PublicIpFetcher;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

public class ApiLogin extends ApiCallHelper implements ApiRequestSource {

    /**
     * Sends a request and returns a Single of the response; all three fetch methods reach the
     * server through it.
     */
    ApiRequest apiService;
    PublicIpFetcher publicIpFetcher;
    UserCurrentApiResponseType loginResponseMapper;
    UserModelMapper userModelMapper;
    DataStore localStore;

    @Override
    public final Single<LoginResult> fetchAll() {
        // Only the auth type is overridden; the rest of the request comes from UserLoginRequest,
        // which is given localStore.
        return this.executeLogin(new UserLoginRequest(this.localStore) {
            @Override
            protected AuthType getAuthType() {
                return AuthType.AUTH_TYPE_FACEBOOK;
            }
        });
    }

    @Override
    public Single<LoginResult> fetchBetween(final String email, final String password) {
        return this.executeLogin(new UserLoginRequest(this.localStore) {
            @Override
            protected String getEmail() {
                return email;
            }

            @Override
            protected String getPassword() {
                return password;
            }

            @Override
            protected AuthType getAuthType() {
                return AuthType.AUTH_TYPE_BASIC_AUTH;
            }
        });
    }

    @Override
    public final Single<LoginResult> fetchSince(final String email, final String password) {
        // The sign-up request is sent only after the IP arrives. onErrorReturn is attached to the
        // inner request only, so an error from publicIpFetcher reaches the subscriber as an error,
        // while an API error becomes a response.
        return this.publicIpFetcher.call().flatMap(new Func1<PublicIpFetcher.PublicIpResponse, Single<LoginResult>>() {
            @Override
            public Single<LoginResult> call(PublicIpFetcher.PublicIpResponse response) {
                final String ip = response.getIp();
                return apiService.execute(new UserSaveRequest(new SignUpParams(email, password, ip)) {
                    @Override
                    protected String getEmail() {
                        return email;
                    }

                    @Override
                    protected String getPassword() {
                        return password;
                    }

                    @Override
                    protected AuthType getAuthType() {
                        return AuthType.AUTH_TYPE_BASIC_AUTH;
                    }
                }).onErrorReturn(new ApiResponseToResult()).map(new Func1<ApiResponse, LoginResult>() {
                    @Override
                    public LoginResult call(ApiResponse response) {
                        return new LoginResult(null, response);
                    }
                });
            }
        });
    }

    /**
     * Execute a login request
     */
    protected final Single<LoginResult> executeLogin(final UserLoginRequest loginRequest) {
        // onErrorReturn comes before flatMap so a failed call still reaches LoginResponseMapper as
        // a response and ends as LoginResult(null, response) rather than as an error.
        return this.apiService.execute(loginRequest)
                .onErrorReturn(new ApiResponseToResult())
                .flatMap(new LoginResponseMapper());
    }

    /**
     * Turns a failed request into the response carried by its exception.
     * Login and sign-up both use it, so their results show the server's answer (e.g. 406).
     */
    private final class ApiResponseToResult implements Func1<Throwable, ApiResponse> {
        @Override
        public ApiResponse call(final Throwable throwable) {
            // The cast requires the error to be an ApiException; its response field is wrapped in
            // a new ApiResponse.
            return new ApiResponse(((ApiException) throwable).response);
        }
    }

    /**
     * Chooses by isSuccess: a successful response is parsed into a user, and any other response
     * becomes a LoginResult with a null user and the same response.
     */
    private final class LoginResponseMapper implements Func1<ApiResponse, Single<LoginResult>> {
        @Override
        public Single<LoginResult> call(final ApiResponse response) {
            // Parsing runs synchronously on the response already received: ApiResponseFunc reads
            // it with loginResponseMapper, JsonModelMapper applies userModelMapper, and
            // FirstItemFunc reduces the result to one UserModel.
            return response.isSuccess()
                    ? ScalarSynchronousSingle.create(response)
                    .map(new ApiResponseFunc(ApiLogin.this.loginResponseMapper))
                    .map(new JsonModelMapper(ApiLogin.this.userModelMapper))
                    .map(new FirstItemFunc<UserModel>())
                    .map(new Func1<UserModel, LoginResult>() {
                        @Override
                        public LoginResult call(final UserModel userModel) {
                            return new LoginResult(userModel, response);
                        }
                    })
                    : ScalarSynchronousSingle.create(new LoginResult(null, response));
        }
    }

}
