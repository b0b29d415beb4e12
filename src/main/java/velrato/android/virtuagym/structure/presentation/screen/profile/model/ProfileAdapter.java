/*
 * Uploads a new avatar bitmap and records it on the stored user profile. uploadAvatar sends the
 * image, reads the returned file name from the response JSON, loads the current user, sets that
 * name as the avatar URL and saves the user. It then starts a settings sync and emits true. Every
 * collaborator field is set by injection, so the fields are null until the members injector has
 * run.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public final class ProfileAdapter {

    UserProfileLoader userProfileLoader;
    UserProfileSaver userProfileSaver;
    UploadImageUseCase uploadImageUseCase;
    SyncServiceStarter syncServiceStarter;

    public ProfileAdapter() {

    }

    /**
     * Emits false for a failed upload or an unreadable body. Errors raised by the upload, load or
     * save Singles are not caught and reach the subscriber as errors.
     */
    public rx.Single<Boolean> uploadAvatar(Bitmap bitmap) {
        return uploadImageUseCase.uploadImage(bitmap).flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object response) {
                return handleResponse((ApiResponse) response);
            }

            private rx.Single<Boolean> handleResponse(ApiResponse response) {
                if (response.isSuccess()) {
                    try {
                        String body = response.body;
                        // For example, a body of {"result":{"filename":"a.jpg"}} gives fileName
                        // "a.jpg". A missing key or malformed JSON throws JSONException, which
                        // skips the whole load-and-save chain.
                        final String fileName = new JSONObject(body).getJSONObject("result").getString("filename");
                        com.crashlytics.android.Crashlytics.log("Image file name : " + fileName);
                        return userProfileLoader.load().flatMap(new rx.functions.Func1() {
                            @Override
                            public final Object call(Object user) {
                                UserModel currentUserProfile = (UserModel) user;
                                currentUserProfile.setAvatarUrl(fileName);
                                // The static UserProfileSaver.save is called here; the injected
                                // userProfileSaver field is not used on this path.
                                return UserProfileSaver.save(currentUserProfile);
                            }
                        }).map(new rx.functions.Func1() {
                            @Override
                            public final Object call(Object aLong) {
                                // The sync starts only after the save has emitted. The saved value
                                // is ignored and the Single emits true.
                                syncServiceStarter.startSync(SyncService.SyncType.SETTINGS_SYNC);
                                return true;
                            }
                        });
                    } catch (JSONException e) {
                        // The exception is logged and swallowed, so control falls through to the
                        // false result below.
                        Logger.logException(e);
                    }
                }
                // Reached for an unsuccessful response and after a JSONException, so both cases
                // end as a false value rather than an error.
                return rx.internal.util.ScalarSynchronousSingle.create(Boolean.valueOf(false));
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
