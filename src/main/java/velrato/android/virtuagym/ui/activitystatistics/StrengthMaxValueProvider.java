/*
 * Supplies the graph's upper bound for strength history across five modes: 0 total reps, 1 volume,
 * 2 most reps in one set, 3 heaviest weight and 4 estimated one-rep max. For the selected mode, it
 * scans every row of the inherited cursor and decodes the reps and weights blobs. It computes the
 * same per-row figure StrengthStatisticsItem uses for its bars and keeps the largest. Results are
 * cached per mode in fields. The mode set by setSelectedPosition is what getDataIndex reports, so
 * the maximum and the bar values share one index.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

final class StrengthMaxValueProvider extends GraphAdapter {

    /**
     * Cached maxima, one per mode. Zero means not yet computed, so a history whose maximum really
     * is zero is scanned again on every call.
     */
    private int maxTotalReps;
    private float maxVolume;
    private int maxSetReps;
    private float maxWeight;
    private float maxEstimatedMax;
    private boolean computed;

    private int mode = 0;

    @Override
    public final StatisticsItem getGraphData(Cursor cursor) {
        return new StrengthStatisticsItem(cursor);
    }

    @Override
    final float getMaxBarValue() {
        switch (mode) {
            case 0:
                if (maxTotalReps == 0) {
                    // Starting before the first row makes the loop visit every row, whatever the
                    // cursor's current position.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));

                        int totalReps = 0;
                        // Only REPS-type sets contribute; timed sets count as 0 reps.
                        if (setType == SetType.REPS) {
                            int[] reps = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));
                            for (int i : reps) {
                                totalReps += i;
                            }
                        }
                        if (totalReps > maxTotalReps) {
                            maxTotalReps = totalReps;
                        }
                    }
                }
                return maxTotalReps;
            case 1:
                if (maxVolume == 0.0f) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));

                        float volume = 0.0f;

                        if (setType == SetType.REPS) {
                            int[] reps = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));
                            float[] weights = ByteArrayConverter.bytesToFloats(CursorUtils.getBlob(cursor, "weights"));

                            // Volume is reps times weight, summed over sets: reps {10, 8} at
                            // weights {50, 60} gives 500 + 480 = 980. The loop runs over
                            // weights.length and reads reps at the same index, so both blobs must
                            // hold one entry per set. An empty weights blob gives a volume of 0.
                            for (int i = 0; i < weights.length; i++) {
                                volume += reps[i] * weights[i];
                            }
                        }

                        if (volume > maxVolume) {
                            maxVolume = volume;
                        }
                    }
                }
                return maxVolume;
            case 2:
                if (maxSetReps == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));

                        int maxReps = 0;

                        if (setType == SetType.REPS) {
                            int[] reps = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));

                            // Largest single-set rep count in this row, so {12, 10, 8} gives 12.
                            for (int i : reps) {
                                if (i > maxReps) {
                                    maxReps = i;
                                }
                            }
                        }

                        if (maxReps > maxSetReps) {
                            maxSetReps = maxReps;
                        }
                    }
                }
                return maxSetReps;
            case 3:
                if (maxWeight == 0.0f) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        // Unlike the other modes, weight is taken regardless of set type.
                        float[] weights = ByteArrayConverter.bytesToFloats(CursorUtils.getBlob(cursor, "weights"));

                        float weight = 0.0f;
                        for (int i = 0; i < weights.length; i++) {
                            if (weights[i] > weight) {
                                weight = weights[i];
                            }
                        }

                        if (weight > maxWeight) {
                            maxWeight = weight;
                        }
                    }
                }
                return maxWeight;
            case 4:
                if (maxEstimatedMax == 0.0f) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int[] repsArray = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));
                        float[] weights = ByteArrayConverter.bytesToFloats(CursorUtils.getBlob(cursor, "weights"));
                        SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));
                        float oneRM = 0.0f;
                        // Rows with no weights, or whose set type is not REPS, give 0.
                        if (weights.length > 0 && setType == SetType.REPS) {
                            for (int i = 0; i < repsArray.length; i++) {
                                // This is the Epley estimate, (reps / 30 + 1) × weight: 10 reps at
                                // 60 gives (0.333 + 1) × 60 = 80. The loop runs over the reps
                                // array and reads weights at the same index.
                                float thisOneRM = ((repsArray[i] / 30f) + 1) * weights[i];
                                if (thisOneRM > oneRM) {
                                    oneRM = thisOneRM;
                                }
                            }
                        }
                        if (oneRM > maxEstimatedMax) {
                            maxEstimatedMax = oneRM;
                        }
                    }
                }
                return maxEstimatedMax;
        }

        // Modes outside 0 to 4 return 0.
        return 0.0f;
    }

    @Override
    public final void setSelectedPosition(int position) {
        mode = position;
    }

    @Override
    final int getDataIndex() {
        return mode;
    }

    @Override
    protected final boolean shouldAnimate() {
        return computed;
    }

    @Override
    final void setAnimated(boolean computed) {
        this.computed = computed;
    }
}
