/*
 * Binds the activity's toolbar and list from its inflated layout into mToolbar and mList.
 * findRequiredView throws when an id is absent, and reset sets both fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class FilterEquipmentActivity$$ViewInjector<T extends FilterEquipmentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mList = null;
  }
}
