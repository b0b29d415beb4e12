/*
 * Dagger factory singleton that supplies BitmapResizer instances.
 */
package velrato.android.common.structure.data.bitmap;

import dagger.internal.Factory;

public enum BitmapResizerFactory implements Factory<BitmapResizer> {

    INSTANCE;

    @Override
    public final BitmapResizer get() {
        // Each call builds a new instance, and nothing is cached.
        return new BitmapResizer();
    }

    public static Factory<BitmapResizer> create() {
        return INSTANCE;
    }
}
