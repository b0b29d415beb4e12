package velrato.android.common.structure.presentation.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Helper to define image, error and placeholder drawables, plus thumbnail sizes
 */
public final class ImageRequestBuilder {
    /**
     * Reassigned by the resize methods, so this field is not final.
     */
    private RequestCreator request;

    public ImageRequestBuilder(RequestCreator request) {
        this.request = request;
    }

    /**
     * @return image request fitted to the target view and center cropped, i.e. uniformly scaled to fill, one axis matches the target view, the other may overlap
     */
    public final ImageRequestBuilder centerCrop() {
        // Picasso's centerCrop needs a target size, and fit() supplies the view's measured size.
        // Picasso throws at into() if fit() is combined with resize, resizeToThumbnail or
        // centerInside.
        request.fit();
        request.centerCrop();
        return this;
    }

    /**
     * @return image request with the list defaults: fitted to the target view and center cropped
     */
    public final ImageRequestBuilder withDefaults() {
        return centerCrop();
    }

    /**
     * @return image request scaled to exactly the target view's size
     */
    public final ImageRequestBuilder fit() {
        request.fit();
        return this;
    }

    /**
     * @return image request cut to the largest centered circle, transparent outside it
     */
    public final ImageRequestBuilder circleCrop() {
        request.transform(new CircleCropTransformation());
        return this;
    }

    /**
     * @return center inside image request, i.e. uniformly scaled to fit entirely into 1000 x 1000 pixels
     */
    public final ImageRequestBuilder centerInside() {
        // Picasso's centerInside also needs a target size, and the fixed 1000 x 1000 bound
        // supplies it.
        request = request.resize(1000, 1000);
        request.centerInside();
        return this;
    }

    /**
     * resize image to certain width and height
     *
     * @param targetWidth  Width in px
     * @param targetHeight Height in px
     *
     * @return resized image request
     */
    public final ImageRequestBuilder resize(int targetWidth, int targetHeight) {
        request = request.resize(targetWidth, targetHeight);
        return this;
    }

    /**
     * resize the image to the activity thumbnail size
     *
     * @return resized image request
     */
    public final ImageRequestBuilder resizeToThumbnail() {
        // The same dimension is used for width and height, so thumbnails come out square.
        request = request.resizeDimen(R.dimen.list_item_height_activity_thumb, R.dimen.list_item_height_activity_thumb);
        return this;
    }

    /**
     * @return image request with placeholder resource id, shown while the image is loading
     */
    public final ImageRequestBuilder placeholder(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    /**
     * @return image request with placeholder drawable, shown while the image is loading
     */
    public final ImageRequestBuilder placeholder(Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    /**
     * @return image request with error drawable
     */
    public final ImageRequestBuilder error(Drawable error) {
        request.error(error);
        return this;
    }

    /**
     * @return image request with error resource id
     */
    public final ImageRequestBuilder errorResource(int errorResId) {
        request.error(errorResId);
        return this;
    }

    public final ImageRequestBuilder noFade() {
        request.noFade();
        return this;
    }

    /**
     * finally set the built request to the specified target ImageView
     */
    public final void into(ImageView target) {
        // A null callback means the caller gets no success or error notification.
        request.into(target, null);
    }

    /**
     * triggers the request into the given target
     */
    public final void into(final Target target) {
        request.into(target);
    }

    /**
     * Crops the bitmap to its centered square and masks it to a circle.
     */
    private static final class CircleCropTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            // Picasso requires the source to be recycled when a new bitmap is returned.
            if (squared != source) {
                squared.recycle();
            }
            source.recycle();
            return result;
        }

        @Override
        public String key() {
            return "circleCrop";
        }
    }
}
