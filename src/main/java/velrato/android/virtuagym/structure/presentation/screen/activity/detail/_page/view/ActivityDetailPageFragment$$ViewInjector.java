/*
 * Binds the fragment's video and metadata fields to the views with ids video and activity_metadata
 * inside the given source, and nulls them again on reset. findRequiredView fails when either id is
 * absent, and castView fails on a type mismatch; both name the affected field in their error
 * message.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

public class ActivityDetailPageFragment$$ViewInjector<T extends ActivityDetailPageFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mVideoView = (ActivityVideoView) finder.castView(finder.findRequiredView(source, R.id.video, "field 'mVideoView'"), R.id.video, "field 'mVideoView'");
        target.mMetadataView = (ActivityMetadataView) finder.castView(finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'"), R.id.activity_metadata, "field 'mMetadataView'");
    }

    @Override public void reset(T target) {
        target.mVideoView = null;
        target.mMetadataView = null;
    }
}
