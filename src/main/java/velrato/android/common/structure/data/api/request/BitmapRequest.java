package velrato.android.common.structure.data.api.request;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A POST that uploads the subclass's bitmap as a JPEG file in a multipart form under "file".
 */
public abstract class BitmapRequest extends ApiRequest {
    /**
     * Lost constant: the JPEG quality; 90 is a plain choice for photos.
     */
    private static final int JPEG_QUALITY = 90;

    protected abstract Bitmap getBitmap();

    @Override
    protected void addBody() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        getBitmap().compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray());
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "image.jpg", image)
                .build();
        setMethod("POST", body);
    }
}
