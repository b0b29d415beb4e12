/*
 * Binds a search row holder's root, image and title views by id and clears them again on reset.
 * root is taken as a plain View with no cast, while image and title are checked by castView to be
 * an ImageView and a TextView. The image and title ids come from the com.facebook R class.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class SearchGroupsItemViewHolder$$ViewInjector<T extends SearchGroupsItemViewHolder>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.mRoot = ((View)finder.findRequiredView(source, R.id.root, "field 'mRoot'"));
    target.mImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImage'"), com.facebook.R.id.image, "field 'mImage'"));
    target.mTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, com.facebook.R.id.title, "field 'mTitle'"), com.facebook.R.id.title, "field 'mTitle'"));
  }
  
  public void reset(T target)
  {
    target.mRoot = null;
    target.mImage = null;
    target.mTitle = null;
  }
}
