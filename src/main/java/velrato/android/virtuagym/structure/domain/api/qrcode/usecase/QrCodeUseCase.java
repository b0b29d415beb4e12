/*
 * Sends QR code data to the server by wrapping the given JSON in a QrCodeApiRequest and running it
 * through the inherited execute.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.usecase;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApiRequest;

import org.json.JSONObject;

import rx.Single;

public final class QrCodeUseCase extends ApiCallHelper {
    public QrCodeUseCase() {
    }

    public Single<ApiResponse> sendQrCode(JSONObject qrJsonData) {
        // The raw ApiResponse is returned without any parsing.
        return execute(new QrCodeApiRequest(qrJsonData));
    }
}
