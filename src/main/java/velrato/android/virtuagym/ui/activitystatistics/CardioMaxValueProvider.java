/*
 * Supplies the graph's upper bound for cardio history, and turns each row into a
 * CardioStatisticsItem for drawing bars. For the selected mode (0 duration, 1 distance, 2 kcal, 3
 * speed), it scans every row of the inherited cursor and keeps the largest value. The mode set
 * through setSelectedPosition is also what getDataIndex reports, so bar heights from
 * CardioStatisticsItem.getValue use the same column as the maximum. An animation flag is stored
 * for the graph to read back through shouldAnimate.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

final class CardioMaxValueProvider extends GraphAdapter {

    /**
     * Cached maxima, one per mode. Zero also means not scanned yet, so a history whose values are
     * all zero is scanned again on every call.
     */
    private int maxDuration;
    private int maxDistance;
    private int maxKcal;
    private int maxSpeed;
    private boolean computed;

    private int mode = 0;

    @Override
    public final StatisticsItem getGraphData(Cursor cursor) {
        return new CardioStatisticsItem(cursor);
    }

    @Override
    final float getMaxBarValue() {
        switch (mode) {
            case 0:
                if (maxDuration == 0) {
                    // Rewinding to before the first row lets moveToNext visit every row, whatever
                    // position earlier readers left the cursor at.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                        if (duration > maxDuration) {
                            maxDuration = duration;
                        }
                    }
                }
                return maxDuration;
            case 1:
                if (maxDistance == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        // Rounded the same way as CardioStatisticsItem.getValue, so for example
                        // 4.6 counts as 5 for both the bar and the maximum.
                        int distance = Math.round(cursor.getFloat(cursor.getColumnIndex("distance")));
                        if (distance > maxDistance) {
                            maxDistance = distance;
                        }
                    }
                }
                return maxDistance;
            case 2:
                if (maxKcal == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int kcal = cursor.getInt(cursor.getColumnIndex("kcal"));
                        if (kcal > maxKcal) {
                            maxKcal = kcal;
                        }
                    }
                }
                return maxKcal;
            case 3:
                if (maxSpeed == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int speed = Math.round(cursor.getFloat(cursor.getColumnIndex("speed")));
                        if (speed > maxSpeed) {
                            maxSpeed = speed;
                        }
                    }
                }
                return maxSpeed;
        }

        // A mode outside 0 to 3 has no column and yields 0.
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
