/*
 * Sends the registration pair stored on the device to DeviceRegistrationService and saves the
 * server's registration id back locally, as a cold Single that runs once per subscription. The
 * subscribe action checks login, loads a StringPair from DeviceRegistration, picks update() or
 * execute() depending on which half of the pair is set, and then parses the response. The
 * subscriber gets 1 after a successful response and 0 when nothing is sent or the response is not
 * a success. Service errors are logged and passed to SyncErrorHandler.
 */
package velrato.android.virtuagym.structure.domain.device.registration;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.api.device.registration.service.DeviceRegistrationService;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

/**
 * Keeps the registered token (if any) in sync with our local store.
 */
public final class DeviceRegistrationSyncTask extends SyncTask {

    DeviceRegistrationService registrationApi;

    DeviceRegistration registrationStore;

    public Single<Long> createSyncObservable() {
        return Single.create(new DeviceRegistrationOnSubscribe());
    }

    final class DeviceRegistrationOnSubscribe implements Single.OnSubscribe<Long> {
        private DeviceRegistrationOnSubscribe() { }

        @Override
        public void call(final SingleSubscriber<? super Long> subscriber) {
            // A logged-out user finishes the sync with 0, and the stored registration is not read.
            if (!Virtuagym.prefs.isLoggedIn()) {
                subscriber.onSuccess(0L);
            } else {
                final StringPair registration = DeviceRegistration.loadRegistration();
                // With first null there is nothing to send, so the task finishes with 0 and the
                // second half of the pair is not checked.
                if (registration.first == null) {
                    Crashlytics.log("returned DeviceRegistrationSyncTask, no registration token to sync");
                    subscriber.onSuccess(0L);
                } else {
                    // Shared by both requests below, so the responses of update() and execute()
                    // are handled the same way.
                    Action1<ApiResponse> onResponse = new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // A response that is not a success emits 0.
                            if (apiResponse.isSuccess()) {
                                try {
                                    String body = apiResponse.body;
                                    // Expects a body shaped like {"result":
                                    // {"device_registration_guid": "abc"}}; a non-JSON body or a
                                    // missing key throws JSONException.
                                    JSONObject responseBodyObject = new JSONObject(body);
                                    JSONObject responseBodyResultObject = responseBodyObject.getJSONObject("result");
                                    String remoteDeviceRegistrationToken = responseBodyResultObject.getString("device_registration_guid");
                                    // The saved pair holds null in first and the server's id in
                                    // second.
                                    DeviceRegistration.saveRegistration(new StringPair(null, remoteDeviceRegistrationToken));
                                } catch (JSONException e) {
                                    // A parse failure is only logged. Nothing is saved, yet the
                                    // task still emits 1 below.
                                    Logger.logException(e);
                                }

                                subscriber.onSuccess(1L);
                            } else {
                                subscriber.onSuccess(0L);
                            }
                        }
                    };

                    // Logs the error through ErrorAction, then lets SyncErrorHandler report it to
                    // this subscriber.
                    Action1<Throwable> onError = new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            new ErrorAction().call(throwable);
                            new SyncErrorHandler(subscriber).call(throwable);
                        }
                    };

                    // With no remote token, update() is called (logged as POST). With one,
                    // execute() is called (logged as PUT), unless the token is empty, which emits 0.
                    if (registration.second == null) {
                        Crashlytics.log("DeviceRegistrationSyncTask executing POST");
                        registrationApi.update(registration).subscribe(onResponse, onError);
                    } else if (!TextUtils.isEmpty(registration.first)) {
                        Crashlytics.log("DeviceRegistrationSyncTask executing PUT");
                        registrationApi.execute(registration).subscribe(onResponse, onError);
                    } else {
                        subscriber.onSuccess(0L);
                    }
                }
            }
        }
    }
}
