/*
 * Shows one row per heart rate zone inside a container taken from the inflated layout, and pulses
 * the row of the current zone. The constructor inflates, binds mContainer, runs component
 * injection and then builds the rows. Each ZoneView inflates its own row, binds its fields, and
 * fills in color, title, percentage range and a BPM range computed from
 * UserProfile.getMaxHeartRate(). setCurrentZone later walks the rows, starting one pulse and
 * stopping the rest.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.info;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulseView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HeartRateZoneInfoView extends LinearLayout {
    UserProfile settings;
    @InjectView(R.id.container)
    LinearLayout mContainer;

    public HeartRateZoneInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot set to true, inflate adds the layout under this view and returns this
        // view, so ButterKnife finds R.id.container among its children. This must happen before
        // addZoneViews, which uses mContainer.
        ButterKnife.inject(this, LayoutInflater.from(getContext()).inflate(R.layout.widget_heart_rate_zone_info, this, true));

        VirtuagymComponents.createViewComponent(this).inject(this);

        addZoneViews();
    }

    private void addZoneViews() {
        // Arrays.asList wraps the array that values() returns, so reversing it lists the zones in
        // reverse declaration order without affecting the enum.
        List<HeartRateZone> zones = Arrays.asList(HeartRateZone.values());
        Collections.reverse(zones);

        for (HeartRateZone zone : zones) {
            mContainer.addView(new ZoneView(getContext(), zone));
        }

        // Each row has height 0 and weight 1, so a weight sum equal to the row count gives each of
        // n rows 1/n of the container.
        mContainer.setWeightSum(mContainer.getChildCount());
    }

    public void setCurrentZone(HeartRateZone zone) {
        // Rows are matched by identity against the enum constant. A null or unmatched zone leaves
        // every pulse stopped.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ZoneView view = (ZoneView)mContainer.getChildAt(i);
            if (view.zone == zone) {
                view.zone = zone;
                view.mPulse.setZone(zone);
                view.mPulse.startPulse();
            } else {
                view.mPulse.stopPulse();
            }
        }
    }

    class ZoneView extends LinearLayout {
        HeartRateZone zone;
        @InjectView(R.id.pulse)
        HeartRatePulseView mPulse;
        @InjectView(R.id.circle)
        ImageView mCircle;
        @InjectView(R.id.title)
        TextView mTitle;
        @InjectView(R.id.range_percentage)
        TextView mRangePercentage;
        @InjectView(R.id.range_bpm)
        TextView mRangeBPM;

        public ZoneView(Context context, HeartRateZone zone) {
            super(context);
            this.zone = zone;

            View root = LayoutInflater.from(getContext()).inflate(R.layout.widget_heart_rate_zone_info_row, this, true);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

            ButterKnife.inject(this, root);

            mPulse.setZone(zone);
            mCircle.setColorFilter(zone.getColor(), PorterDuff.Mode.SRC_ATOP);

            String title = String.format(Locale.ENGLISH, "%s: %s", getResources().getString(zone.getNameResId()), getResources().getString(zone.getDescriptionResId()));
            mTitle.setText(title);
            mRangePercentage.setText(getResources().getString(zone.getRangeResId()));

            int maxHeartRate = UserProfile.getMaxHeartRate();
            String rangeBpm;
            // REST shows only an upper bound, in the form "< N BPM"; every other zone shows start
            // and end, both derived from the same max heart rate, with Locale.ENGLISH fixing how
            // the digits are written.
            if (zone == HeartRateZone.REST) {
                rangeBpm = String.format(Locale.ENGLISH, "< %d BPM", zone.getRangeEndBPM(maxHeartRate));
            } else {
                rangeBpm = String.format(Locale.ENGLISH, "%d - %d BPM", zone.getRangeStartBPM(maxHeartRate), zone.getRangeEndBPM(maxHeartRate));
            }
            mRangeBPM.setText(rangeBpm);
        }
    }
}
