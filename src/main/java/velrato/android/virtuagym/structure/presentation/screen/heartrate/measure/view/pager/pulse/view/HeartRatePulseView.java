/*
 * Draws a heartbeat effect by releasing one circle in the current zone colour per beat. Ten circle
 * children fill the layout, and all of them draw the same circle from the shared paint, centre and
 * radius, which onMeasure and setZone update. startPulse schedules a repeating task on a Handler
 * whose period setHeartRate derives from the bpm. Each tick starts the pulse animation on the
 * first idle circle, and stopPulse cancels the task.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

import java.util.ArrayList;

import fenterix.android.common.ui.SimpleAnimationListener;

public class HeartRatePulseView extends RelativeLayout {
    private float centerX;
    private float centerY;
    private float radius;

    private boolean running = false;
    private Handler handler;
    private Runnable pulseRunnable;
    private ArrayList<PulseCircle> circles = new ArrayList<PulseCircle>();
    private int pulseDelay = 1000;

    private Paint paint;

    public HeartRatePulseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);

            createCircles();
        }
    }

    private void createCircles() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Context context = getContext();
        // Ten circles cap how many pulses can overlap. With a 2000 ms animation, a delay under 200
        // ms (above 300 bpm) finds all ten animating, and that tick starts none.
        for (int i = 0; i < 10; i++) {
            PulseCircle circle = new PulseCircle(context);
            circles.add(circle);
            addView(circle, layoutParams);
        }
    }

    private final class PulseCircle extends View {
        Animation animation;
        public boolean animating = false;

        public PulseCircle(Context context) {
            super(context);
            setVisibility(INVISIBLE);

            animation = AnimationUtils.loadAnimation(context, R.anim.pulse);
            // The duration from R.anim.pulse is replaced with 2000 ms. At 75 bpm (800 ms per beat)
            // this means two or three circles are in flight at once.
            animation.setDuration(2000);

            // The listener keeps animating true only while the animation runs and shows the circle
            // only during that time. startPulse relies on this flag to pick an idle circle.
            animation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public final void onAnimationStart(Animation animation) {
                    setVisibility(VISIBLE);
                    animating = true;
                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                    setVisibility(INVISIBLE);
                    animating = false;
                }
            });
        }

        @Override
        protected final void onDraw(Canvas canvas) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Centre and radius come from the content size inside the padding. For 400 by 300 pixels
        // with no padding, the circle sits at (200, 150) with radius 150.
        centerX = widthSize * 0.5f;
        centerY = heightSize * 0.5f;
        radius = Math.min(widthSize, heightSize) * 0.5f;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setZone(@Nullable HeartRateZone zone) {
        int color = zone != null ? zone.getColor() : Color.GRAY;
        paint.setColor(color);
    }

    public void setHeartRate(int bpm) {
        // The delay is one beat in milliseconds: 75 bpm gives 1000 / 1.25 = 800 ms. A bpm of 0
        // divides by zero in float and gives Infinity, which Math.round turns into
        // Integer.MAX_VALUE.
        pulseDelay = Math.round(1000 / (bpm / 60f));
    }

    /**
     * Start pulsin', the heart is beatin'.
     */
    public final void startPulse() {
        if (running) {
            return;
        }

        // The Handler is bound to the calling thread's looper, so the ticks run on that thread.
        // The Handler and the runnable are rebuilt on every restart.
        handler = new Handler();
        pulseRunnable = new Runnable() {
            @Override
            public final void run() {
                if (running) {
                    // Start the first circle that is not animating yet.
                    for (PulseCircle circle : circles) {
                        if (!circle.animating) {
                            circle.startAnimation(circle.animation);
                            break;
                        }
                    }
                    // pulseDelay is read again on every tick, so a new heart rate takes effect
                    // from the next beat.
                    handler.postDelayed(this, pulseDelay);
                }
            }
        };
        handler.postDelayed(pulseRunnable, pulseDelay);
        running = true;
    }

    /**
     * Stop the heart.
     */
    public final void stopPulse() {
        if (!running) {
            return;
        }

        running = false;
        // Removing the callbacks drops the pending tick. The running check inside run stops any
        // tick that still runs from posting itself again.
        handler.removeCallbacks(pulseRunnable);
    }
}
