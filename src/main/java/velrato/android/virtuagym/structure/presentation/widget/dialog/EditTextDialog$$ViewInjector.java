/*
 * ButterKnife binder for EditTextDialog. inject looks up the R.id.input view in the source, fails
 * with the field name in the message if the view is absent, and casts it to EditText into
 * mEditText; reset clears that field.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class EditTextDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.input, "field 'mEditText'");
    target.mEditText = (EditText) finder.castView(view, R.id.input, "field 'mEditText'");
  }

  @Override public void reset(T target) {
    target.mEditText = null;
  }
}
