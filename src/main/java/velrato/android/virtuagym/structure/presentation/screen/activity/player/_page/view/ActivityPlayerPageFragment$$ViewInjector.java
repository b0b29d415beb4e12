/*
 * Binds the two views of the fragment_activity_player layout into ActivityPlayerPageFragment's
 * fields, and clears them again. inject runs after the layout is inflated, and reset drops the
 * references so the views can be released.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

public class ActivityPlayerPageFragment$$ViewInjector<T extends ActivityPlayerPageFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails if an id is missing from the layout, and castView checks that the view
   * really is the declared widget type.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
    target.mVideoView = (ActivityVideoView) finder.castView(view, R.id.video, "field 'mVideoView'");
    view = (View) finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
    target.mMetadataView = (ActivityMetadataView) finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
  }

  @Override public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
  }
}
