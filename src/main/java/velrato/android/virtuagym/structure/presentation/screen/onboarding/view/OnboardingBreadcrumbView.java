/*
 * Draws a horizontal row of white, anti-aliased dots. setAmount sets how many, the view height
 * sets their size, and the row is centred across the width.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per onboarding page, centred in the view.
 */
public class OnboardingBreadcrumbView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int amount;

    public OnboardingBreadcrumbView(Context context) {
        this(context, null);
    }

    public OnboardingBreadcrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setAmount(int amount) {
        this.amount = amount;
        // Changing the count only schedules a redraw; onDraw reads amount again.
        invalidate();
    }

    public int getAmount() {
        return amount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or a negative count draws nothing.
        if (amount <= 0) {
            return;
        }
        // Dot diameter follows the view height; the gap between dots is one diameter.
        float radius = getHeight() / 4f;
        float step = radius * 4f;
        // The space left after the span between the first and last centres is split evenly on both
        // sides. Example: height 20 gives radius 5 and step 20; width 100 with 3 dots gives startX
        // 30 and centres at 30, 50 and 70.
        float startX = (getWidth() - step * (amount - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < amount; i++) {
            canvas.drawCircle(startX + i * step, y, radius, paint);
        }
    }
}
