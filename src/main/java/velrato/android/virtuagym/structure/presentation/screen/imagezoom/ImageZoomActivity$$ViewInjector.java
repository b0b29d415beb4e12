/*
 * Binds and unbinds the three views of ImageZoomActivity: inject looks up each view by resource id
 * in the source, casts it to the field's type and assigns it, and reset sets the same fields back
 * to null. inject needs the layout already inflated, because findRequiredView fails when an id is
 * absent.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ImageZoomActivity$$ViewInjector<T extends ImageZoomActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.zoom_image, "field 'mZoomImage'");
        target.mZoomImage = finder.castView(view, R.id.zoom_image, "field 'mZoomImage'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.progress_Bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_Bar, "field 'mProgressBar'");
    }

    /**
     * Clears the view references so the target no longer holds the views.
     */
    @Override public void reset(T target) {
        target.mZoomImage = null;
        target.mToolbar = null;
        target.mProgressBar = null;
    }
}
