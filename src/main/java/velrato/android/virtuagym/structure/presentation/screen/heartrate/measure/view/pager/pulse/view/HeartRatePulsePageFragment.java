/*
 * Hosts the heart-rate pulse page and passes presenter updates on to its widgets. onCreateView
 * inflates the layout, binds the views with ButterKnife, then has the presentation component fill
 * in the presenter. onViewCreated hands the presenter this fragment as its view, onResume starts
 * the presenter and onPause clears its subscriptions. The setters split each value over the pulse
 * view, the zone bar and the text fields, and showNextCircle switches the circle to a tinted
 * image.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.PulsePresenter;

public class HeartRatePulsePageFragment extends Fragment implements HeartRatePulsePageView {

    @InjectView(R.id.pulse)
    HeartRatePulseView mPulse;
    @InjectView(R.id.circle)
    ViewSwitcher mCircleSwitcher;
    @InjectView(R.id.heart_rate_percentage)
    TextView mHeartRatePercentage;
    @InjectView(R.id.heart_rate_zone)
    View mHeartRateZone;
    @InjectView(R.id.heart_rate_label)
    TextView mHeartRateLabel;
    @InjectView(R.id.heart_rate_zone_bar)
    HeartRateZoneBar mHeartRateZoneBar;

    PulsePresenter presenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.fragment_heart_rate_pulse_page, container, false);
        // Views must be bound first, because the status bar padding and the switcher animations
        // below read mHeartRateZone and mCircleSwitcher.
        ButterKnife.inject(this, root);
        VirtuagymComponents.createPresentationComponent(getActivity()).injectHeartRatePulsePageFragment(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = 0;
            // The status bar height is looked up by name in the platform resources. getIdentifier
            // returns 0 when no such dimen exists, so in that case the padding is left unchanged.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(id);
            }

            mHeartRateZone.setPadding(mHeartRateZone.getPaddingLeft(), mHeartRateZone.getPaddingTop() + statusBarHeight, mHeartRateZone.getPaddingRight(), mHeartRateZone.getPaddingBottom());
        }

        // These are the switcher's own in and out animations. Both get an accelerating curve and
        // 1500 ms, so each change in showNextCircle lasts one and a half seconds.
        Animation in = mCircleSwitcher.getInAnimation();
        Animation out = mCircleSwitcher.getOutAnimation();
        in.setInterpolator(new AccelerateInterpolator());
        out.setInterpolator(new AccelerateInterpolator());
        in.setDuration(1500);
        out.setDuration(1500);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter receives its view only here, after onCreateView has injected the
        // presenter, so this line needs presenter to be set already.
        presenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // This pairs with presenter.onResume above: whatever the presenter holds in subscriptions
        // is cleared each time the page pauses.
        presenter.subscriptions.clear();
    }

    @Override
    public final void setHeartRate(int bpm) {
        mPulse.setHeartRate(bpm);
        mHeartRateZoneBar.setHeartRate(bpm);
    }

    @Override
    public final void setPercentage(int percentage) {
        mHeartRateZoneBar.setPercentage(percentage);
        mHeartRatePercentage.setText(String.valueOf(percentage));
    }

    @Override
    public final void setLabel(String label) {
        mHeartRateLabel.setText(label);
    }

    @Override
    public final void setZone(HeartRateZone zone) {
        mPulse.setZone(zone);
    }

    @Override
    public final void startPulse() {
        mPulse.startPulse();
    }

    @Override
    public final void stopPulse() {
        mPulse.stopPulse();
    }

    @Override
    public final void showNextCircle(int color) {
        ImageView imageView = (ImageView) mCircleSwitcher.getNextView();
        // SRC_ATOP paints the colour only over the image's opaque pixels, so the circle keeps its
        // shape while taking the given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mCircleSwitcher.showNext();
    }
}
