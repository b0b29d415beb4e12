/*
 * Binds the two views of a NavigationMenuItemViewHolder. inject looks up the icon and label views
 * by id in source, casts them to the target's field types and stores them, and reset clears both
 * fields again. The quoted field names are given to ButterKnife for its error message when a
 * required view is missing.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class NavigationMenuItemViewHolder$$ViewInjector<T extends NavigationMenuItemViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.menu_entry_icon, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.menu_entry_icon, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.menu_entry_label, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.menu_entry_label, "field 'mTextView'");
    }

    @Override public void reset(T target) {
        target.mImageView = null;
        target.mTextView = null;
    }
}
