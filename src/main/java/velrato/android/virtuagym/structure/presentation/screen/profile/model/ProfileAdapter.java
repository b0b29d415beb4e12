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
     * Uploads the bitmap, stores the returned file name on the local profile and starts a settings
     * sync. Emits true once that chain completes, false otherwise.
     */
    public rx.j<Boolean> uploadAvatar(Bitmap bitmap) {
        return uploadImageUseCase.uploadImage(bitmap).a(new rx.b.f() {
            @Override
            public final Object call(Object response) {
                return handleResponse((ApiResponse) response);
            }

            private rx.j<Boolean> handleResponse(ApiResponse response) {
                if (response.isSuccess()) {
                    try {
                        String body = response.body;
                        // Expects a body shaped like {"result": {"filename": ...}}. A non-JSON
                        // body or a missing key throws JSONException, which ends in false.
                        final String fileName = new JSONObject(body).getJSONObject("result").getString("filename");
                        com.crashlytics.android.a_2.a("Image file name : " + fileName);
                        return userProfileLoader.load().a(new rx.b.f() {
                            @Override
                            public final Object call(Object user) {
                                UserModel currentUserProfile = (UserModel) user;
                                currentUserProfile.setDisplayName(fileName);
                                return UserProfileSaver.save(currentUserProfile);
                            }
                        }).b(new rx.b.f() {
                            @Override
                            public final Object call(Object aLong) {
                                syncServiceStarter.startSync(SyncService.SyncType.SETTINGS_SYNC);
                                return true;
                            }
                        });
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                }
                // Reached only for an unsuccessful response or a parse failure, since a successful
                // parse returns from inside the try.
                return rx.c.e.i.a(Boolean.valueOf(false));
            }
        }).b(Schedulers.io()).a(rx.a.b.a_2.a());
    }
}
