/*
 * Line chart of dated values across a time frame, built on MPAndroidChart's LineChart with a
 * single data set plotted against the right Y axis. The constructor styles the chart and creates
 * that data set once. showProgress refills it, turning each value's date into an x index counted
 * in whole days from the frame start, fixes the axis range around the values, and hands a fresh
 * LineData to the chart. ProgressDataSet maps a touch x position to the nearest plotted entry, and
 * setListener forwards tap, scale and pan gestures.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ProgressTrackerLineGraph extends LineChart {
    /**
     * Reused by every showProgress call; the colour setters change it in place, so they apply to
     * whatever data is currently shown.
     */
    ProgressDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Padding at right so that there is space for the YAxis on the right.
        Resources resources = getResources();
        // A right offset of two keylines leaves room for the right axis labels, which are drawn
        // outside the chart.
        float padding = resources.getDimensionPixelSize(R.dimen.keyline1)*2;
        setViewPortOffsets(0, 0, padding, 0);
        setBackgroundColor(Color.WHITE);
        setDescription("");
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBorders(false);
        getAxisRight().setEnabled(true);
        getAxisLeft().setEnabled(false);

        // Styles the paint the chart uses for its no-data message.
        mInfoPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.text_subhead));
        mInfoPaint.setColor(context.getResources().getColor(R.color.fg_text_secondary));

        setNoDataText(context.getString(R.string.progress_tracker_no_data));

        YAxis axis = getAxisRight();
        // Lets the axis range start above zero; showProgress then sets explicit bounds.
        axis.setStartAtZero(false);
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setAxisLineColor(Color.WHITE);
        axis.setYOffset(10);
        axis.setGridColor(context.getResources().getColor(R.color.divider));

        dataSet = new ProgressDataSet(new ArrayList<Entry>());
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // Area fill is drawn only on Lollipop and later.
        dataSet.setDrawFilled(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? false : true);
    }

    /**
     * Only single tap, scale and translate reach the listener, and all other gestures are dropped.
     * The listener is called without a null check, so it must not be null.
     */
    public void setListener(final ChartListener listener) {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                listener.onSingleTap(me);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                listener.onScale();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                listener.onTranslate();
            }
        });
    }

    public final void showProgress(final DatedValueSet data, TimeFrame timeFrame) {
        // Empty data clears the chart. A single value is drawn as a circle of size 3, since one
        // point alone draws no line.
        if (data.isEmpty()) {
            clear();
        } else {
            if (data.size() == 1) {
                dataSet.setDrawCircles(true);
                dataSet.setCircleSize(3f);
            } else {
                dataSet.setDrawCircles(false);
            }

            // Fill each of the days between the start and the end date with the value on that day. Start at one more than number of days elapsed because if there is only one data point, we add another empty one on the graph, so that drawing a line is possible.
            int drawDays = timeFrame.daysElapsed() + 1 + (data.size() == 1 ? 1 : 0);
            List<String> dates = new ArrayList<>();
            for (int day = 0; day < drawDays; day++) {
                // X labels are just the day indexes as strings; the x axis itself is hidden.
                dates.add(String.valueOf(day));
            }
            fillEntries(data, timeFrame, drawDays);

            // Fix the axis' min and max values based on the values in the chart.
            float min = 0;
            float max = 100;
            if (!data.isEmpty()) {
                // The axis spans the rounded lowest and highest values, each widened by 2; values
                // 71.4 and 75.6 give a range of 69 to 78.
                min = Math.round(Collections.min(data.entries, data.new ValueComparator()).value) - 2;
                max = Math.round(Collections.max(data.entries, data.new ValueComparator()).value) + 2;
            }
            getAxisRight().setAxisMinValue(min);
            getAxisRight().setAxisMaxValue(max);

            LineData lineData = new LineData(dates, dataSet);
            setData(lineData);
            // Resets any zoom or pan left over from the previous data.
            fitScreen();
        }
    }

    /**
     * Rebuilds the entries in the order of data.entries, each placed at x equal to the whole days
     * from the start date to its date. It stops after drawDays entries, so no more than drawDays
     * points are added.
     */
    private void fillEntries(DatedValueSet data, TimeFrame timeFrame, int drawDays) {
        dataSet.clear();

        DayDifference dayDifference = new DayDifference();

        DateTime currentDate = timeFrame.startDate;

        if (data.size() == 1) {
            // In case of one value, move the starting day one day back, so that there is space on the axis to draw a line from all the way to the right.
            Calendar calendar = Calendar.getInstance();
            // Calendar uses the default time zone, so the day removed is a local calendar day.
            calendar.setTimeInMillis(timeFrame.startDate.getMillis());
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            currentDate = DateTime.ofMillis(calendar.getTimeInMillis());
        }

        int fill = 0;
        for (DatedValue datedValue : data.entries) {
            // A single value dated on the frame's start day lands at x index 1 instead of 0.
            int days = dayDifference.daysBetween(currentDate, datedValue.date);
            Entry entry = new Entry(datedValue.value, days);
            dataSet.addEntry(entry);
            fill++;

            if (fill == drawDays) {
                return;
            }
        }
    }

    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    public void setFillColor(int color) {
        dataSet.setFillColor(color);
    }

    public void setPointColor(int color) {
        dataSet.setCircleColor(color);
    }

    /**
     * Line data set with no label that can find the entry closest to a horizontal pixel position.
     */
    final class ProgressDataSet extends LineDataSet {
        public ProgressDataSet(List<Entry> yVals) {
            super(yVals, null);
        }

        /**
         * Converts the pixel to a chart x value through the right-axis transformer, rounds it to
         * an x index, then binary-searches the entries, so they must be sorted by x index; an
         * empty set returns null. Example: entries at x 0, 3 and 7, and a touch mapping to 5. The
         * search checks x 3 (distance 2) and then x 7 (also 2), and returns the entry at x 3.
         */
        public final Entry findNearestEntry(float pixel) {
            float[] vals = new float[2];
            vals[0] = pixel;
            ProgressTrackerLineGraph.this.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(vals);

            Entry closest = null;
            int xIndex = Math.round(vals[0]);
            int low = 0;
            int high = mYVals.size() - 1;
            int closestValue = Integer.MAX_VALUE;

            while (low <= high) {
                int mid = (high + low) / 2;
                Entry entry = mYVals.get(mid);

                int currentXIndex = entry.getXIndex();
                int diff = Math.abs(xIndex - currentXIndex);
                // Strict less-than keeps the first entry seen when two are equally close.
                if (diff < closestValue) {
                    closest = entry;
                    closestValue = diff;
                }

                if (xIndex < currentXIndex) {
                    high = mid - 1;
                } else if (xIndex > currentXIndex) {
                    low = mid + 1;
                } else {
                    return entry;
                }
            }

            return closest;
        }
    }
}
