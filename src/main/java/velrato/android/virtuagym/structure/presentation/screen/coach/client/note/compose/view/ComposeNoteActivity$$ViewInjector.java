/*
 * Binds the activity's five view fields to views in its content layout and later clears them.
 * inject looks up each id in source through the finder and casts the view to the field's type;
 * reset sets the same fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class ComposeNoteActivity$$ViewInjector<T extends ComposeNoteActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, so inject must run after setContentView.
        target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTextField = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'mTextField'"), R.id.message, "field 'mTextField'");
        target.mTypeSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.to_spinner, "field 'mTypeSpinner'"), R.id.to_spinner, "field 'mTypeSpinner'");
        target.mSenderImage = (ImageView) finder.castView((View) finder.findRequiredView(source, com.facebook.R.id.image, "field 'mSenderImage'"), com.facebook.R.id.image, "field 'mSenderImage'");
        target.mSenderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.username, "field 'mSenderName'"), R.id.username, "field 'mSenderName'");
    }

    /**
     * After reset, any use of these fields throws a NullPointerException until inject runs again.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mTextField = null;
        target.mTypeSpinner = null;
        target.mSenderImage = null;
        target.mSenderName = null;
    }
}
