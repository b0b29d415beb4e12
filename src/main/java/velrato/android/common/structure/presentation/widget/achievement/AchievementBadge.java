/*
 * Renders an achievement as a square badge. The constructors inflate the badge layout and then
 * have the app component inject an image loader, an accent color and a dp converter. After
 * construction, bind does the drawing: an achieved entry loads its image into the thumbnail. An
 * unachieved one hides the thumbnail and draws a progress pie, an inner disc and the point count.
 * Views are looked up by id on every bind, so the layout must contain thumb, chart_container,
 * chart, percentage_holder and percentage.
 */
package velrato.android.common.structure.presentation.widget.achievement;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import velrato.android.common.R;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.common.ui.PieChart;

import javax.inject.Inject;

public final class AchievementBadge extends RelativeLayout {
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AccentColor mAccentColor;
    @Inject
    public DpConverter mDimensionConverter;

    /**
     * Holds the entry last given to bind or setAchievement; setAchievement only stores it and
     * leaves the views unchanged.
     */
    public Achievement achievement;

    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public AccentColor getMAccentColor() {
        return mAccentColor;
    }

    public void setMAccentColor(AccentColor accentColor) {
        mAccentColor = accentColor;
    }

    public DpConverter getMDimensionConverter() {
        return mDimensionConverter;
    }

    public void setMDimensionConverter(DpConverter dimensionConverter) {
        mDimensionConverter = dimensionConverter;
    }

    public Achievement getAchievement() {
        return achievement;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public AchievementBadge(Context context) {
        super(context);
        init();
    }

    public AchievementBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation runs before injection, and the injected fields stay null until inject returns,
        // so bind can be used only once a constructor has finished.
        View.inflate(getContext(), R.layout.widget_achievement_badge, this);
        AppComponentHolder.createComponent().inject(this);
    }

    public void bind(Achievement achievement) {
        this.achievement = achievement;


        // Achieved badges show only the image; INVISIBLE rather than GONE keeps the chart
        // container's space in the layout.
        if (achievement.isAchieved()) {
            ((ImageView) findViewById(R.id.thumb)).setVisibility(VISIBLE);
            ((RelativeLayout) findViewById(R.id.chart_container)).setVisibility(INVISIBLE);

            mImageLoader.load(achievement.getImageUrl()).into((ImageView) findViewById(R.id.thumb));
        } else {
            // Points are read as a share of a total of 100, so 30 points gives slices of 30 and
            // 70.
            int progress = achievement.getPoints();

            ((RelativeLayout) findViewById(R.id.chart_container)).setVisibility(VISIBLE);
            ((ImageView) findViewById(R.id.thumb)).setVisibility(INVISIBLE);

            float[] values = new float[]{100, 0};
            values[0] = progress;
            values[1] = 100 - progress;

            // Colors pair with values by index, so the accent color fills the progress slice and
            // the grey fills the remainder.
            int[] colors = new int[2];
            colors[0] = mAccentColor.getColor();
            colors[1] = Color.parseColor("#d9d5d4");

            // The chart is sized from the view's measured height, so a badge bound after layout
            // uses its real size rather than the 80 dp default.
            int size = ((PieChart) findViewById(R.id.chart)).getMeasuredHeight();
            if (size == 0) {
                // Not measured yet, fall back to the default badge size
                size = mDimensionConverter.dpToPx(80.0f);
            }
            ((PieChart) findViewById(R.id.chart)).setValues(PieChart.toAngles(values));
            ((PieChart) findViewById(R.id.chart)).setSizeInPx(size);
            ((PieChart) findViewById(R.id.chart)).setColors(colors);
            ((PieChart) findViewById(R.id.chart)).invalidate();

            // The inner chart is one full-circle slice in Achievement.COLORS, 12 dp smaller than
            // the outer one, so with the 80 dp fallback it spans 68 dp.
            float[] percentValue = new float[]{100};
            ((PieChart) findViewById(R.id.percentage_holder)).setValues(PieChart.toAngles(percentValue));
            ((PieChart) findViewById(R.id.percentage_holder)).setSizeInPx(size - mDimensionConverter.dpToPx(12));
            ((PieChart) findViewById(R.id.percentage_holder)).setColors(Achievement.COLORS);
            ((PieChart) findViewById(R.id.percentage_holder)).invalidate();

            ((BrandAwareTextView) findViewById(R.id.percentage)).setText(String.valueOf(progress));
        }
    }

    // Uses the width for both dimensions so the badge stays square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored, so the height always equals whatever the width
        // resolves to.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
