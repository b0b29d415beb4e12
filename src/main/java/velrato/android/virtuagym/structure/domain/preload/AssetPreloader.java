/*
 * Base class for the preloaders. It keeps the context given at construction and opens a bundled
 * asset at the path that PreloadFile resolves for that context.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.log.Logger;

import java.io.IOException;
import java.io.InputStream;

public abstract class AssetPreloader {
    private Context context;

    public AssetPreloader(Context context) {
        this.context = context;
    }

    /**
     * Logs the error and returns null instead of throwing when the asset cannot be opened; callers
     * must check for null and close the stream themselves.
     */
    @Nullable
    protected final InputStream openAsset(PreloadFile file) {
        String filePath = file.getFilePath(context);
        InputStream stream = null;
        try {
            stream = context.getAssets().open(filePath);
        } catch (IOException e) {
            Logger.logException(e);
        }
        return stream;
    }
}
