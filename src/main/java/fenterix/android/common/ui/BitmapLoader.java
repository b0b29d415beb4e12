package fenterix.android.common.ui;

/**
 * Loads bitmaps for the image caches; MemoryCache keeps one.
 */
public class BitmapLoader {

    protected BitmapLoader() {
    }

    public static BitmapLoader newInstance() {
        return new BitmapLoader();
    }
}
