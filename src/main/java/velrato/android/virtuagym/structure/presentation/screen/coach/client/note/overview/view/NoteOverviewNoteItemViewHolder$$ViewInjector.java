/*
 * Binds the five row views of a NoteOverviewNoteItemViewHolder to its fields by resource id,
 * through ButterKnife's Finder. Each view is looked up as required and then cast to the field's
 * type; the text in quotes names the field in the error raised when a view is missing. reset
 * clears all five fields again.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class NoteOverviewNoteItemViewHolder$$ViewInjector<T extends NoteOverviewNoteItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row layout has no view with this id, so the layout and these
    // ids must stay in step.
    view = finder.findRequiredView(source, R.id.user_profileimg, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.user_profileimg, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.username, "field 'mName'");
    target.mName = finder.castView(view, R.id.username, "field 'mName'");
    view = finder.findRequiredView(source, R.id.category, "field 'mCategory'");
    target.mCategory = finder.castView(view, R.id.category, "field 'mCategory'");
    view = finder.findRequiredView(source, R.id.main_text, "field 'mNoteText'");
    target.mNoteText = finder.castView(view, R.id.main_text, "field 'mNoteText'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
  }

  /**
   * Nulls the same five fields that inject sets, so the holder no longer points at the old views.
   */
  @Override public void reset(T target) {
    target.mImage = null;
    target.mName = null;
    target.mCategory = null;
    target.mNoteText = null;
    target.mTime = null;
  }
}
