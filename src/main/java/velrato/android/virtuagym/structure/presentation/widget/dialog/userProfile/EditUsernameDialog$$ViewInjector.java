/*
 * Binds EditUsernameDialog's username input: inject finds the view with id input_username in the
 * source and casts it into mInputUsername, failing with a message naming the field if it is
 * missing. reset sets the field back to null.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class EditUsernameDialog$$ViewInjector<T extends EditUsernameDialog> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.mInputUsername = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.input_username, "field 'mInputUsername'"), R.id.input_username, "field 'mInputUsername'");
  }

  @Override
  public void reset(T target)
  {
    target.mInputUsername = null;
  }
}
