/*
 * Describes the upload of one bitmap to the path upload/image, and hands the stored bitmap to its
 * base class through getBitmap.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.request.BitmapRequest;

public final class UploadImageRequest extends BitmapRequest {

    private Bitmap bitmap;

    public UploadImageRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected final String getPath() {
        return "upload/image";
    }

    @Override
    protected final Bitmap getBitmap() {
        return bitmap;
    }
}
