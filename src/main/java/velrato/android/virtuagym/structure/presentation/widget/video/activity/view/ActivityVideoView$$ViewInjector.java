/*
 * Binds the seven child views of an ActivityVideoView to its fields by resource id, and clears
 * them again. inject looks each id up in the source with findRequiredView, which in ButterKnife
 * throws when the view is missing; the quoted string names the field in that error. Fields typed
 * more narrowly than View go through castView. reset sets every field that inject filled back to
 * null.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

@SuppressWarnings("UnnecessaryLocalVariable")
public class ActivityVideoView$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.videoframe, "field 'mVideoFrame'");
        target.mVideoFrame = view;
        view = finder.findRequiredView(source, R.id.overlay, "field 'mOverlay'");
        target.mOverlay = view;
        view = finder.findRequiredView(source, R.id.still, "field 'mStill'");
        // castView converts the found view to the field's declared type; the same field
        // description is used if that conversion fails.
        target.mStill = finder.castView(view, R.id.still, "field 'mStill'");
        view = finder.findRequiredView(source, R.id.video, "field 'mVideo'");
        target.mVideo = finder.castView(view, R.id.video, "field 'mVideo'");
        view = finder.findRequiredView(source, R.id.button_start_pause, "field 'mPlayPauseButton'");
        target.mPlayPauseButton = finder.castView(view, R.id.button_start_pause, "field 'mPlayPauseButton'");
        view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
        target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
        view = finder.findRequiredView(source, R.id.pro_only, "field 'mProOnly'");
        target.mProOnly = view;
    }

    @Override
    public void reset(T target) {
        // Undoes inject field by field, so the target holds no view references until inject runs
        // again.
        target.mVideoFrame = null;
        target.mOverlay = null;
        target.mStill = null;
        target.mVideo = null;
        target.mPlayPauseButton = null;
        target.mLoader = null;
        target.mProOnly = null;
    }
}
