/*
 * Binds the note dialog's views in two stages: the parent injector first fills the header and
 * instructions list, then this one looks up the notes header and note text. reset clears the
 * parent's fields before its own.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityInstructionsAndNoteDialog$$ViewInjector<T extends ActivityInstructionsAndNoteDialog> extends ActivityInstructionsDialog$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    // This mHeader is the subclass's own field, separate from the parent's mHeader, so the two
    // headers are bound to different views.
    target.mHeader = finder.castView(finder.findRequiredView(source, R.id.notes_header, "field 'mHeader'"), R.id.notes_header, "field 'mHeader'");
    target.mNote = finder.castView(finder.findRequiredView(source, R.id.note, "field 'mNote'"), R.id.note, "field 'mNote'");
  }

  @Override public void reset(T target) {
    super.reset(target);
    target.mHeader = null;
    target.mNote = null;
  }
}
