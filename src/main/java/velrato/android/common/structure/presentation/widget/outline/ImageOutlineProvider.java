package velrato.android.common.structure.presentation.widget.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A round outline over the whole view, so a circular image casts a circular shadow.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ImageOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
