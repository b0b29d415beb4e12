/*
 * Text view whose text color follows the injected accent color. It is reapplied on every draw,
 * while layout previews use a fixed holo blue instead of injecting.
 */
package velrato.android.common.structure.presentation.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.component.AppComponentHolder;

public class BrandAwareTextView extends AppCompatTextView {

    AccentColor brandPalette;

    public BrandAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            setColor(getResources().getColor(android.R.color.holo_blue_light));
        } else {
            AppComponentHolder.createComponent().inject(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isInEditMode()) {
            // Because the palette is read on each draw, a change in its color appears on the next
            // redraw.
            setColor(brandPalette.getColor());
        }
    }

    private void setColor(int color) {
        setTextColor(color);
    }
}
