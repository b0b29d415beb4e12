/*
 * Draws a heart-rate line chart whose right Y axis is split into heart-rate zones instead of
 * evenly spaced labels. The constructor fixes the axis between 30 and the user's maximum heart
 * rate plus 10, and installs RangeYAxisRenderer. That renderer places one grid line at the maximum
 * and one at each zone boundary below it, then paints a colored strip per zone in the 25-pixel
 * right margin. setProgressData refills the shared mDataSet through fillDataSet and pads the x
 * range so the line stops short of the right edge. It can also add a second one-point dataset that
 * marks the newest sample with a circle.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HeartRateGraphView extends LineChart {

    private HeartRateDataSet mDataSet;

    UserProfile userProfile;

    /**
     * Line styling shared by the main line and the highlight point: no value labels, circles or
     * highlight lines, and bound to the right axis because the left axis is disabled.
     */
    final class HeartRateDataSet extends LineDataSet {

        public HeartRateDataSet(List<Entry> yVals) {
            super(yVals, null);

            setDrawValues(false);
            setDrawCircles(false);
            setDrawCircleHole(false);
            setDrawHighlightIndicators(false);
            setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
    }

    /**
     * When true, setProgressData adds a circle on the last sample, so it must be set before that
     * call to take effect.
     */
    public boolean highlightLast = true;

    public HeartRateGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 25-pixel right offset leaves the strip where drawColorBands paints the zone colors.
        this.setViewPortOffsets(0, 0, 25, 0);
        this.setBackgroundColor(Color.WHITE);
        this.setDescription("");
        this.getLegend().setEnabled(false);
        this.getXAxis().setEnabled(false);
        this.setDrawGridBackground(false);
        this.setDrawBorders(false);
        this.getAxisRight().setEnabled(true);
        this.getAxisLeft().setEnabled(false);

        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_subhead));
        mInfoPaint.setColor(context.getResources().getColor(R.color.fg_text_secondary));

        YAxis axis = this.getAxisRight();

        axis.setStartAtZero(false);

        axis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axis.setAxisLineColor(Color.WHITE);
        axis.setTextColor(context.getResources().getColor(R.color.fg_text_secondary));
        axis.setYOffset(10);
        axis.setGridColor(context.getResources().getColor(R.color.divider));

        int maxHR;
        // The layout preview skips injection and uses a fixed maximum of 190.
        if (isInEditMode()) {
            maxHR = 190;
        } else {
            VirtuagymComponents.createViewComponent(this).inject(this);
            maxHR = UserProfile.getMaxHeartRate();
        }

        axis.setAxisMinValue(30);
        // The extra 10 leaves headroom above the top zone line, while computeAxisValues still
        // starts its lines at the maximum itself.
        axis.setAxisMaxValue(maxHR + 10);

        setRendererRightYAxis(new RangeYAxisRenderer(getViewPortHandler(), axis, getTransformer(YAxis.AxisDependency.RIGHT)));

        // Create main dataset
        mDataSet = new HeartRateDataSet(new ArrayList<Entry>());
        mDataSet.setColor(getLineColor());
        // One placeholder point gives the chart data to draw before setProgressData is first
        // called.
        mDataSet.addEntry(new Entry(0, 0));

        setData(new LineData(Arrays.asList("1"), mDataSet));

    }

    final class RangeYAxisRenderer extends YAxisRenderer {

        public RangeYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
            super(viewPortHandler, yAxis, trans);
        }

        /**
         * Discards the min and max passed in and supplies its own label values: the maximum heart
         * rate, then each zone's lower boundary going down, found by subtracting the zones'
         * cumulative percentages from the maximum.
         */
        @Override
        protected void computeAxisValues(float min, float max) {
            // Arrays.asList wraps the fresh array from values(), so reversing it in place is
            // allowed and leaves the enum itself untouched; boundaries are walked from the last
            // declared zone downward.
            List<HeartRateZone> ranges = Arrays.asList(HeartRateZone.values());
            Collections.reverse(ranges);

            int maxHR = UserProfile.getMaxHeartRate();
            float totalRange = 0;

            List<Float> lines = new ArrayList<>();
            float minValue = getAxisRight().getAxisMinimum();
            float maxValue = UserProfile.getMaxHeartRate();

            lines.add((float) maxHR);

            for (int i = 0; i < ranges.size(); i++) {
                float segmentSize = ranges.get(i).getRangeSizePercentage();
                // Example with a maximum of 200: if the first two zones span 10 and 10 percent,
                // lines fall at 200, 180 and 160.
                float rangeValue = maxValue * (1 - ((totalRange + segmentSize) / 100));

                // Stops at the first boundary at or below the axis minimum, so lines stay inside
                // the visible range and in descending order.
                if (rangeValue <= minValue) {
                    break;
                }
                lines.add(rangeValue);
                totalRange += segmentSize;
            }

            float[] entries = new float[lines.size()];
            for (int i = 0; i < lines.size(); i++) {
                entries[i] = lines.get(i);
            }

            mYAxis.mEntries = entries;
            mYAxis.mEntryCount = entries.length;

            // Zero decimals keeps the labels as whole beats.
            mYAxis.mDecimals = 0;
        }

        @Override
        public void renderGridLines(Canvas c) {
            // Grid lines are drawn in renderAxisLine instead, together with the colored zone bands

        }

        @Override
        public void renderAxisLine(Canvas c) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());

            Path gridLinePath = new Path();

            // lines span the full view width
            int contentWidth = getWidth();

            // pre-allocate to save performance (dont allocate in loop)
            float[] position = new float[2];

            // Each axis value is turned into a screen y in place by pointValuesToPixel; only index
            // 1 matters because grid lines are horizontal.
            for (int i = 0; i < mYAxis.mEntryCount; i++) {

                // draw a grid line
                position[1] = mYAxis.mEntries[i];

                mTrans.pointValuesToPixel(position);

                gridLinePath.moveTo(mViewPortHandler.offsetLeft(), position[1]);
                // Ending at getWidth rather than the content's right edge carries each line across
                // the zone strip.
                gridLinePath.lineTo(contentWidth, position[1]);

                c.drawPath(gridLinePath, mGridPaint);

                // Without the reset, every later drawPath would redraw all earlier lines too.
                gridLinePath.reset();
            }

            drawColorBands(c);
        }

        private void drawColorBands(Canvas c) {
            Paint colorBandPaint = new Paint();
            colorBandPaint.setStyle(Paint.Style.FILL);

            // Band i spans from entry i down to entry i+1, so the zone list must line up index for
            // index with mEntries.
            List<HeartRateZone> ranges = getRangeSegments();

            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                // When every zone fits above the minimum, there is one more entry than zones, and
                // that bottom entry gets no band of its own.
                if (i < ranges.size()) {

                    int nextPosition = i + 1;

                    // The first band starts at the content top, already a pixel value, rather than
                    // at the maximum line, so the top zone also fills the 10-beat headroom.
                    float[] top = new float[]{0, mViewPortHandler.contentTop()};

                    if (i > 0) {
                        top = new float[]{0, mYAxis.mEntries[i]};
                        mTrans.pointValuesToPixel(top);
                    }

                    float[] bottom = new float[]{0, mViewPortHandler.contentBottom()};

                    // The last band has no lower boundary entry and runs to the bottom of the
                    // content area.
                    if (nextPosition < mYAxis.mEntryCount) {
                        bottom = new float[]{0, mYAxis.mEntries[nextPosition]};
                        mTrans.pointValuesToPixel(bottom);
                    }

                    colorBandPaint.setColor(ranges.get(i).getColor());
                    int contentWidth = getWidth();
                    // The width of 25 matches the right view-port offset set in the constructor.
                    c.drawRect(contentWidth - 25, top[1], contentWidth, bottom[1], colorBandPaint);
                }
            }
        }

        /**
         * Mirrors computeAxisValues but tests the break after adding, so it keeps the zone whose
         * lower boundary drops past the minimum. That zone is the band drawn down to the content
         * bottom.
         */
        private List<HeartRateZone> getRangeSegments() {
            List<HeartRateZone> ranges = Arrays.asList(HeartRateZone.values());
            Collections.reverse(ranges);

            int maxHR = UserProfile.getMaxHeartRate();
            float totalRange = 0;

            List<HeartRateZone> lines = new ArrayList<>();
            float minValue = getAxisRight().getAxisMinimum();
            float maxValue = UserProfile.getMaxHeartRate();

            for (int i = 0; i < ranges.size(); i++) {
                HeartRateZone range = ranges.get(i);
                float segmentSize = range.getRangeSizePercentage();
                float rangeValue = maxValue * (1 - ((totalRange + segmentSize) / 100));
                lines.add(range);

                totalRange += segmentSize;

                if (rangeValue <= minValue) {
                    break;
                }
            }

            return lines;
        }
    }

    private int getLineColor() {
        return Color.BLACK;
    }


    public final void setRightAxisMinValue(float value) {
        // Keeps 10 beats of room below the given value: passing 60 sets the minimum to 50, and
        // computeAxisValues drops any zone line at or below that minimum.
        getAxisRight().setAxisMinValue(value - 10);
    }

    public final void setProgressData(List<DatedValue> data) {
        int dataSize = data.size();

        // Pads the x range past the samples so the line ends before the right edge: 100 samples
        // give 110 slots, 500 give 550, and 301 give 301 + ceil(30.1) = 332.
        int totalSize = (dataSize > 300) ? dataSize + ((int) Math.ceil(dataSize * 0.1f)) : dataSize + 10;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < totalSize; i++) {
            labels.add(String.valueOf(i));
        }

        fillDataSet(data, totalSize);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mDataSet);
        // The last-point lookup reads index size minus one, so with highlightLast on the list must
        // hold at least one sample.
        if (highlightLast) {
            // Create a separate dataset, which will hold only the last point, and be rendered as a highlighted point
            int lastPointPosition = data.size() - 1;
            DatedValue sampleAtSelectedTime = data.get(lastPointPosition);
            // Entry takes the value first and the x index second, so the circle sits at the last
            // sample's slot on the same axis.
            Entry lastPoint = new Entry(sampleAtSelectedTime.value, lastPointPosition);
            LineDataSet circleDataSet = new HeartRateDataSet(Arrays.asList(lastPoint));
            circleDataSet.setDrawCircles(true);
            circleDataSet.setCircleRadius(6f);
            circleDataSet.setCircleColor(getLineColor());

            dataSets.add(circleDataSet);
        }

        // The labels define the padded x range; slots past the samples hold no entries.
        LineData lineData = new LineData(labels, dataSets);

        this.setData(lineData);
        this.invalidate();
    }

    private void fillDataSet(List<DatedValue> timeFrameSamples, int graphMaxCount) {
        // mDataSet is reused across calls, so clearing it drops the previous samples before
        // refilling.
        mDataSet.clear();

        new DayDifference();

        for (int i = 0; i < graphMaxCount; i++) {
            try {
                DatedValue sample = timeFrameSamples.get(i);
                Entry entry = new Entry(sample.value, i);
                mDataSet.addEntry(entry);
            } catch (Exception e) {
                // samples run out before the padded graph size is reached
            }
        }
    }


}
