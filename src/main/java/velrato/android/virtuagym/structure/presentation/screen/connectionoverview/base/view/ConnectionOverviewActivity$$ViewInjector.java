/*
 * Binds the activity's toolbar and connection list fields to the views with matching ids under the
 * given source, and nulls both on reset. inject throws an exception if either view is missing or
 * has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ConnectionOverviewActivity$$ViewInjector<T extends ConnectionOverviewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mList = finder.castView(finder.findRequiredView(source, R.id.connection_list, "field 'mList'"), R.id.connection_list, "field 'mList'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mList = null;
    }
}
