/*
 * Binds the settings activity's four view fields and two click handlers by looking up ids in the
 * given source. findRequiredView fails when an id is absent, so the layout must contain all six.
 * reset clears only the view fields and leaves the listeners in place.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class NeoHealthPulseSettingsActivity$$ViewInjector<T extends NeoHealthPulseSettingsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar,
                "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // The image view is looked up under an id from a different R class than the other views,
        // so the layout has to use that id.
        target.mImage = finder.castView((View) finder.findRequiredView(source, com.facebook.R.id.image,
                "field 'mImage'"), com.facebook.R.id.image, "field 'mImage'");
        target.mHeart = finder.castView((View) finder.findRequiredView(source, R.id.heart,
                "field 'mHeart'"), R.id.heart, "field 'mHeart'");
        target.mMaxHeartRateValue =
                finder.castView((View) finder.findRequiredView(source,
                        R.id.device_setting_max_heart_rate, "field 'mMaxHeartRateValue'"),
                                R.id.device_setting_max_heart_rate, "field 'mMaxHeartRateValue'");
        // One local is reused for both click containers; neither container is stored on the
        // target.
        View view;
        view = (View) finder
                .findRequiredView(source, R.id.device_setting_max_heart_rate_container,
                        "method 'onEditMaxHeartRateClicked'");
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open
        // two max heart rate dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditMaxHeartRateClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.heart_rate_info_container,
                "method 'onHeartRateInfoClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeartRateInfoClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Drops the target's view references; the click listeners set in inject stay attached to
        // their views.
        target.mToolbar = null;
        target.mImage = null;
        target.mHeart = null;
        target.mMaxHeartRateValue = null;
    }
}
