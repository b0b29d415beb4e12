/*
 * Turns one strength row into the figures a graph bar shows. bind decodes the date, the reps and
 * weights blobs and the set type. It then derives total reps, volume, best single-set reps,
 * heaviest weight and an estimated one-rep max, storing each once so the getters only read fields.
 * Mode indices 0 to 4 match StrengthMaxValueProvider, and both compute each figure the same way,
 * so bars are scaled against a maximum found by the same rules. Reps-based figures stay 0 unless
 * the set type is REPS.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class StrengthStatisticsItem extends StatisticsItem {

    private String day;
    private String month;

    private int totalReps;
    private float volume;
    private float maxWeight;
    private int maxSetReps;
    private float estimatedMax;
    private int[] repCounts;
    private float[] weights;
    private SetType setType;

    public StrengthStatisticsItem(Cursor cursor) {
        bind(cursor);
    }

    @Override
    public final void bind(Cursor cursor) {
        long timestamp = CursorUtils.getLong(cursor, "timestamp");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        month = (new SimpleDateFormat("MMM", Locale.getDefault())).format(calendar.getTime());

        repCounts = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));
        setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));
        weights = ByteArrayConverter.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
        // After this padding, volume comes out as 0 and the estimated max runs on zero weights.
        // Sets without weights still report their total and per-set reps.
        if (weights.length <= 0) {
            // If weights is empty, we fill it with zeros, matching the amount of reps in the set.
            weights = new float[repCounts.length];
            for (int i = 0; i < repCounts.length; i++) {
                weights[i] = 0.0f;
            }
        }

        // These calculations read repCounts, weights and setType, so they must run after the
        // decoding above.
        totalReps = calculateTotalReps();
        volume = calculateVolume();
        maxSetReps = calculateMaxSetReps();
        maxWeight = calculateMaxWeight();

        estimatedMax = calculateEstimatedMax();
    }

    @Override
    public final String getDay() {
        return day;
    }

    @Override
    public final String getMonth() {
        return month;
    }

    @Override
    public final int getValue(int position) {
        switch (position) {
            case 0:
                return totalReps;
            case 1:
                // Bar heights are rounded: a volume of 980.4 draws as 980, while its label shows
                // "980.4".
                return Math.round(volume);
            case 2:
                return maxSetReps;
            case 3:
                return Math.round(maxWeight);
            case 4:
                return Math.round(estimatedMax);
        }

        return 0;
    }

    @Override
    public final String getFormattedValue(int position) {
        switch (position) {
            case 0:
                return String.valueOf(totalReps);
            case 1:
                // Formatted with the app's supported locale, so the decimal separator may be a
                // comma, which stripTrailingZeros also handles.
                return stripTrailingZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", volume));
            case 2:
                return String.valueOf(maxSetReps);
            case 3:
                return stripTrailingZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", maxWeight));
            case 4:
                return stripTrailingZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", estimatedMax));
        }

        return "";
    }

    private int calculateTotalReps() {
        int totalReps = 0;
        if (setType == SetType.REPS) {
            for (int i = 0; i < repCounts.length; i++) {
                totalReps += repCounts[i];
            }
        }

        return totalReps;
    }

    private float calculateVolume() {
        float volume = 0.0f;
        if (setType == SetType.REPS) {
            for (int i = 0; i < weights.length; i++) {
                // Sums reps × weight per set, indexing reps by the weights loop.
                volume += repCounts[i] * weights[i];
            }
        }

        return volume;
    }

    private int calculateMaxSetReps() {
        int repsMax = 0;
        if (setType == SetType.REPS) {
            for (int i = 0; i < repCounts.length; i++) {
                if (repCounts[i] > repsMax) {
                    repsMax = repCounts[i];
                }
            }
        }
        return repsMax;
    }

    private float calculateMaxWeight() {
        float maxWeight = 0.0f;
        // Considers every set, whatever the set type.
        for (int i = 0; i < weights.length; i++) {
            if (weights[i] > maxWeight) {
                maxWeight = weights[i];
            }
        }
        return maxWeight;
    }

    private float calculateEstimatedMax() {
        float estimatedMax = 0.0f;
        if (weights.length != 0 && setType == SetType.REPS) {
            for (int i = 0; i < repCounts.length; i++) {
                // Epley estimate for each set: 5 reps at 100 gives (5 / 30 + 1) × 100 ≈ 116.7,
                // labelled "116.7".
                float estimatedMaxForThisSet = ((repCounts[i] / 30f) + 1) * weights[i];
                if (estimatedMaxForThisSet > estimatedMax) {
                    estimatedMax = estimatedMaxForThisSet;
                }
            }
        }
        return estimatedMax;
    }
}
