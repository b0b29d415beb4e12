/*
 * Uploads one bitmap through the inherited execute and returns the unmapped ApiResponse to the
 * caller as a Single.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.Single;

public final class UploadImageUseCase extends ApiCallHelper {
  public final Single<ApiResponse> uploadImage(Bitmap bitmap) {
    return execute(new UploadImageRequest(bitmap));
  }
}
