/*
 * Six heart rate zones, each a percentage range of the maximum heart rate with name, range and
 * description string resource ids and a hex color. fromBPM turns a heart rate into a floored
 * percentage of the maximum and picks the matching zone. getRangeStartBPM and getRangeEndBPM turn
 * a zone's percentages back into beats per minute. Adjacent zones share their boundary
 * percentages, so one zone's end BPM equals the next zone's start BPM.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import android.graphics.Color;

import velrato.android.virtuagym.pro.anc.R;

public enum HeartRateZone {
    REST(R.string.heart_rate_zone_rest, R.string.heart_rate_zone_rest_range,
        R.string.heart_rate_zone_rest_description, 0f, 50f, "#06C6F9"),
    EASY(R.string.heart_rate_zone_easy, R.string.heart_rate_zone_easy_range,
        R.string.heart_rate_zone_easy_description, 50f, 60f, "#0078FF"),
    LIGHT(R.string.heart_rate_zone_light, R.string.heart_rate_zone_light_range,
        R.string.heart_rate_zone_light_description, 60f, 70f, "#00C623"),
    MODERATE(R.string.heart_rate_zone_moderate, R.string.heart_rate_zone_moderate_range,
        R.string.heart_rate_zone_moderate_description, 70f, 80f, "#F9AE13"),
    HIGH(R.string.heart_rate_zone_high, R.string.heart_rate_zone_high_range,
        R.string.heart_rate_zone_high_description, 80f, 90f, "#EA3F3F"),
    MAX(R.string.heart_rate_zone_max, R.string.heart_rate_zone_max_range,
        R.string.heart_rate_zone_max_description, 90f, 100f, "#C21963");

    private final int mNameResId;
    private final int mRangeResId;
    private final int mDescriptionResId;
    private final String mHexColor;
    private final float mRangeStart;
    private final float mRangeEnd;

    HeartRateZone(int zoneNameResourceId, int rangeResourceId, int descriptionResId, float rangeStart, float rangeEnd, String zoneColor) {
        mNameResId = zoneNameResourceId;
        mRangeResId = rangeResourceId;
        mDescriptionResId = descriptionResId;
        mRangeStart = rangeStart;
        mRangeEnd = rangeEnd;
        mHexColor = zoneColor;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    public final int getRangeResId() {
        return mRangeResId;
    }

    public final int getDescriptionResId() {
        return mDescriptionResId;
    }

    public final int getColor() {
        // The hex string is parsed again on every call.
        return Color.parseColor(mHexColor);
    }

    /** Returns the range of this zone as a percentage of the max heart rate. */
    public final float getRangeSizePercentage() {
        float rangeSize = mRangeEnd - mRangeStart;
        // With the shown constants the size is 50 for REST and 10 for every other zone, so the
        // clamp never triggers for them.
        if (rangeSize < 0) {
            rangeSize = 0;
        }
        return rangeSize;
    }

    public final int getRangeStartBPM(int maxHeartRate) {
        float start = maxHeartRate * (mRangeStart / 100);
        // Example: EASY with maxHeartRate 185 gives 185 * 0.5 = 92.5, which Math.round turns into
        // 93.
        return Math.round(start);
    }

    public final int getRangeEndBPM(int maxHeartRate) {
        float end = maxHeartRate * (mRangeEnd / 100);
        return Math.round(end);
    }

    public static HeartRateZone fromBPM(int heartRate, int maxHeartRate) {
        HeartRateZone zone;
        int percentageOfMaxHeartRate = getMaxHeartRatePercentageForHeartRate(heartRate, maxHeartRate);

        // Example: 150 of 190 is 78.9 %, floored to 78, so MODERATE. Exact boundaries go to the
        // higher zone because it is tested first: 80 gives HIGH and 90 gives MAX, and anything
        // from 100 up stays MAX.
        if (percentageOfMaxHeartRate >= 90) {
            zone = MAX;
        } else if (percentageOfMaxHeartRate >= 80 && percentageOfMaxHeartRate <= 90) {
            zone = HIGH;
        } else if (percentageOfMaxHeartRate >= 70 && percentageOfMaxHeartRate <= 80) {
            zone = MODERATE;
        } else if (percentageOfMaxHeartRate >= 60 && percentageOfMaxHeartRate <= 70) {
            zone = LIGHT;
        } else if (percentageOfMaxHeartRate >= 50 && percentageOfMaxHeartRate <= 60) {
            zone = EASY;
        } else {
            zone = REST;
        }

        return zone;
    }

    private static int getMaxHeartRatePercentageForHeartRate(int currentHeartRate, int maxHeartRate) {
        // A maxHeartRate of 0 makes the ratio infinite, which the int cast clamps to
        // Integer.MAX_VALUE (zone MAX); 0 over 0 is NaN, which casts to 0 (zone REST).
        return (int) Math.floor((float) currentHeartRate / (float) maxHeartRate * 100);
    }
}
