/*
 * Binds the two labels of a set view for ButterKnife: inject finds each required view by id in the
 * source and casts it into its field, and reset clears both fields. The field descriptions appear
 * in ButterKnife's error when a view is missing or has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class StrengthSetView$$ViewInjector<T extends StrengthSetView>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T view, Object source)
  {
    view.mSetValue = ((UnitTextView)finder.castView((View)finder.findRequiredView(source, R.id.set_amount, "field 'mSetValue'"), R.id.set_amount, "field 'mSetValue'"));
    view.mWeight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.set_weight, "field 'mWeight'"), R.id.set_weight, "field 'mWeight'"));
  }
  
  @Override
  public void reset(T view)
  {
    view.mSetValue = null;
    view.mWeight = null;
  }
}
