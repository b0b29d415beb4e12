package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class SearchUsersFragment$$ViewInjector<T extends SearchUsersFragment>
  implements ButterKnife.Injector<T>
{
  /**
   * Every field is required. A layout without list, loader or no_content makes findRequiredView
   * throw during onViewCreated.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.mRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'"));
    target.mLoader = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'"));
    target.mNoContentView = ((NoContentView)finder.castView((View)finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'"));
  }
  
  /**
   * Called through ButterKnife.reset in onDestroyView, so the fragment no longer holds the
   * destroyed views.
   */
  public void reset(T target)
  {
    target.mRecyclerView = null;
    target.mLoader = null;
    target.mNoContentView = null;
  }
}
