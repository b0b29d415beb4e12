/*
 * Binds the ten view fields of a ConnectionListItemViewHolder to the views with matching ids in
 * its item layout, and releases them again. inject looks up each id under the given source and
 * casts the view to the field's type. reset sets every one of those fields back to null.
 * ButterKnife.inject in the holder's constructor runs this binding.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ConnectionListItemViewHolder$$ViewInjector<T extends ConnectionListItemViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout. castView throws the same way when the view's type does not match the field. A
        // layout change that drops or retypes one of these ids therefore fails at bind time rather
        // than later.
        target.mCard = finder.castView(finder.findRequiredView(source, R.id.connection_card, "field 'mCard'"), R.id.connection_card, "field 'mCard'");
        target.mDeviceInfoContainer = finder.castView(finder.findRequiredView(source, R.id.connection_info_container, "field 'mDeviceInfoContainer'"), R.id.connection_info_container, "field 'mDeviceInfoContainer'");
        target.mImage = finder.castView(finder.findRequiredView(source, R.id.connection_image, "field 'mImage'"), R.id.connection_image, "field 'mImage'");
        target.mName = finder.castView(finder.findRequiredView(source, R.id.connection_name, "field 'mName'"), R.id.connection_name, "field 'mName'");
        target.mSubtitle = finder.castView(finder.findRequiredView(source, R.id.connection_subtitle, "field 'mSubtitle'"), R.id.connection_subtitle, "field 'mSubtitle'");
        target.mEnableSwitch = finder.castView(finder.findRequiredView(source, R.id.connection_switch, "field 'mEnableSwitch'"), R.id.connection_switch, "field 'mEnableSwitch'");
        target.mUpdateAt = finder.castView(finder.findRequiredView(source, R.id.connection_updated_at, "field 'mUpdateAt'"), R.id.connection_updated_at, "field 'mUpdateAt'");
        target.mButtonContainer = finder.castView(finder.findRequiredView(source, R.id.connection_button_container, "field 'mButtonContainer'"), R.id.connection_button_container, "field 'mButtonContainer'");
        target.mRightButton = finder.castView(finder.findRequiredView(source, R.id.connection_right_button, "field 'mRightButton'"), R.id.connection_right_button, "field 'mRightButton'");
        target.mLeftButton = finder.castView(finder.findRequiredView(source, R.id.connection_left_button, "field 'mLeftButton'"), R.id.connection_left_button, "field 'mLeftButton'");
    }

    @Override
    public void reset(T target) {
        // Dropping all ten references lets the views be collected even while the holder object is
        // still referenced. inject must bind the fields again before they are used.
        target.mCard = null;
        target.mDeviceInfoContainer = null;
        target.mImage = null;
        target.mName = null;
        target.mSubtitle = null;
        target.mEnableSwitch = null;
        target.mUpdateAt = null;
        target.mButtonContainer = null;
        target.mRightButton = null;
        target.mLeftButton = null;
    }
}
