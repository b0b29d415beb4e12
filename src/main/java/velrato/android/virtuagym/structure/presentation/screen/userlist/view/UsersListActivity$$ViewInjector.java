/*
 * Binds UsersListActivity's toolbar, list, no-content view and loader from source by id, each
 * looked up as required and cast to its field type. reset sets all four back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class UsersListActivity$$ViewInjector<T extends UsersListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView uses the description string in its error when the id is missing from
    // source.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mNoContentView = finder.castView(finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
    target.mLoader = finder.castView(finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mNoContentView = null;
    target.mLoader = null;
  }
}
