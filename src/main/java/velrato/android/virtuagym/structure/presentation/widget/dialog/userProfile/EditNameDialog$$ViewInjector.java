/*
 * Binds the two name inputs of EditNameDialog: inject finds the views with ids input_firstname and
 * input_lastname in the source and casts them into the target's fields, failing with a message
 * naming the field if one is missing. reset clears both fields again.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class EditNameDialog$$ViewInjector<T extends EditNameDialog> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.mInputFirstName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.input_firstname, "field 'mInputFirstName'"), R.id.input_firstname, "field 'mInputFirstName'");
    target.mInputLastName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.input_lastname, "field 'mInputLastName'"), R.id.input_lastname, "field 'mInputLastName'");
  }

  @Override
  public void reset(T target)
  {
    target.mInputFirstName = null;
    target.mInputLastName = null;
  }
}
