/*
 * Dispatches the result of the QR capture screen by result code. Plan and workout ids open the
 * planner or the workout detail at the current time. A deep link string is parsed and passed to
 * the deep link handler. A measurement string is opened only if it decodes. An lfconnect text is
 * posted to the QR API while a progress dialog shows, with the request on an IO thread and the
 * callbacks on the main thread. A failure body carrying "redirect_uri" produces a dialog whose OK
 * button opens that address in a web view. All fields are assigned from outside, by
 * QrCaptureHandlerInjector, before use.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import velrato.android.common.Analytics;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.api.qrcode.usecase.QrCodeUseCase;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.BodyMeasurement;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.dialog.text2.TextDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class QrCaptureHandler {
    Context context;
    DeepLinkHandler uriHandler;
    QrCodeUseCase qrApi;
    Navigator navigator;
    MeasurementStringParser neoHealthParser;
    ResourceProvider stringProvider;
    DialogFactory dialogProvider;
    ContactLauncher contactLauncher;

    /**
     * Created only in the lfconnect branch and cancelled by both subscriber callbacks and by
     * showErrorDialog. It is never cleared, so it keeps pointing at the last dialog shown.
     */
    TitledMessageDialog progressDialog;

    @SuppressWarnings("unchecked")
    public final void onActivityResult(int actionCode, int resultCode, Intent data) {
        // 8 is the request code of the QR capture screen
        if (data != null && actionCode == 8) {
            // The result code tells what kind of content was scanned, and every branch reads the
            // payload from the "scannedId" extra. Codes 0 and 1 read it as a long and the others
            // as a string. Any code outside 0 to 4 does nothing.
            switch (resultCode) {
                case 0:
                    // If the extra is missing, getLongExtra returns the default, so the planner is
                    // opened with id 0.
                    long scannedPlanId = data.getLongExtra("scannedId", 0);
                    // The planner and the workout detail both open at the moment the result is
                    // handled.
                    navigator.openActivityPlanner(scannedPlanId, DateTime.now());
                    break;
                case 1:
                    long scannedWorkoutId = data.getLongExtra("scannedId", 0);
                    navigator.openWorkoutDetail(scannedWorkoutId, DateTime.now());
                    break;
                case 2:
                    progressDialog = dialogProvider.createTitledMessageDialog(R.string.info, R.string.lfconnect_processing);
                    progressDialog.show();
                    final String qrText = data.getStringExtra("scannedId");
                    Analytics.sendCustomMetrics("qr_code", "lfconnect", null);
                    // The request body is a one-key object, {"qr_text": scanned text}. A
                    // JSONException from put is only logged, and the request is still sent.
                    JSONObject qrObject = new JSONObject();
                    try {
                        qrObject.put("qr_text", qrText);
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                    // Subscribing starts the request right away. The returned subscription is not
                    // kept, so nothing here can cancel it if the screen goes away.
                    qrApi.sendQrCode(qrObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<ApiResponse>() {
                                                  @Override
                                                  public final void call(ApiResponse response) {
                                                      // The progress dialog is closed first on both the
                                                      // success and the error path, before any result
                                                      // dialog appears.
                                                      if (progressDialog != null)
                                                          progressDialog.cancel();
                                                      // Only an unsuccessful response is handled. Its body
                                                      // must be JSON with "redirect_uri"; otherwise the
                                                      // exception is logged and a generic error appears.
                                                      if (!response.isSuccess()) {
                                                          try {
                                                              JSONObject jsonResponse = new JSONObject(response.body);
                                                              final String redirectUri = jsonResponse.getString("redirect_uri");
                                                              showErrorDialog(response.getStatusMessage(), redirectUri);
                                                          } catch (JSONException e) {
                                                              Logger.logException(e);
                                                              dialogProvider.createTitledMessageDialog(R.string.error, R.string.signuplogin_error_network_message).show();
                                                          }
                                                      }
                                                  }
                                              }
                                    , (Action1) new Action1<ApiException>() {
                                                  // The error path reads the body and status message
                                                  // from the response carried by the ApiException. It
                                                  // then follows the same steps as an unsuccessful
                                                  // response: a redirect dialog, or the generic
                                                  // network error if the body is not JSON or lacks
                                                  // "redirect_uri".
                                                  @Override
                                                  public final void call(ApiException response) {
                                                      if (progressDialog != null)
                                                          progressDialog.cancel();
                                                      try {
                                                          JSONObject jsonResponse = new JSONObject(response.response.body);
                                                          final String redirectUri = jsonResponse.getString("redirect_uri");
                                                          showErrorDialog(response.response.getStatusMessage(), redirectUri);
                                                      } catch (JSONException e) {
                                                          Logger.logException(e);
                                                          dialogProvider.createTitledMessageDialog(R.string.error, R.string.signuplogin_error_network_message).show();
                                                      }
                                                  }
                                              }
                                    );

                    break;
                case 3:
                    String scannedDeeplink = data.getStringExtra("scannedId");
                    // Uri.parse does not validate the string, so any scanned text reaches the deep
                    // link handler, which decides what to do with it.
                    Uri uri = Uri.parse(scannedDeeplink);
                    uriHandler.handleDeepLink(uri);
                    break;
                case 4:
                    String result = data.getStringExtra("scannedId");
                    // A null result from the parser means the string did not decode, and no screen
                    // is opened.
                    BodyMeasurement measurement = neoHealthParser.decodeMeasurements(result);
                    if (measurement != null)
                        navigator.openNeoHealthOnyxMeasurement(measurement);
                    break;
            }
        }
    }

    /**
     * Shows the status message in a TextDialog with OK and cancel buttons; both buttons close the
     * dialog. OK also opens redirectUri in a web view titled with the connect action string and
     * passes "autologin". A null message falls back to the generic network error string.
     */
    private void showErrorDialog(String responseMessage, final String redirectUri) {
        if (responseMessage == null) {
            responseMessage = stringProvider.getString(R.string.signuplogin_error_network_message);
        }

        // The subscriber callbacks have already cancelled the progress dialog before calling here,
        // so this repeat matters only for a caller that has not.
        if (progressDialog != null)
            progressDialog.cancel();

        // Built directly on the injected context rather than through dialogProvider, so that
        // context must be able to host a dialog.
        TextDialog errorDialog = new TextDialog(context, responseMessage);
        errorDialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                navigator.openCustomMenuWebView(redirectUri, stringProvider.getString(R.string.lf_connect_error_action_connect), "autologin");
                dialog.cancel();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        });
        errorDialog.show();
    }
}
