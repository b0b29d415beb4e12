/*
 * Layout that drops randomly chosen confetti images from above its top edge to its bottom.
 * startConfetti spawns one animated ImageView every 60 ms on the main thread and schedules a
 * one-off timer that clears all subscriptions, which stops the spawning. Each piece removes itself
 * through ConfettiEndListener when its fall ends. Both streams sit in the public subscriptions
 * set, so clearing it from outside also stops an ongoing shower.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class ConfettiView extends RelativeLayout {
    final int[] confettiImages;
    public final CompositeSubscription subscriptions;

    public ConfettiView(Context context) {
        super(context, null);
        // There are four drawables, and each spawn picks one uniformly at random.
        this.confettiImages = new int[]{R.drawable.confetti_line, R.drawable.confetti_circle, R.drawable.confetti_plus, R.drawable.confetti_stip};
        this.subscriptions = new CompositeSubscription();
    }

    public final int[] getImages() {
        return confettiImages;
    }

    public final void startConfetti() {
        // Clearing first means a repeated call restarts the shower instead of running two spawners
        // and two timers at once.
        this.subscriptions.clear();
        this.subscriptions.add(Observable.interval(60, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                ConfettiView confettiView = ConfettiView.this;
                Random random = new Random();
                ImageView imageView = new ImageView(confettiView.getContext());
                Drawable drawable = confettiView.getResources().getDrawable(confettiView.confettiImages[random.nextInt(confettiView.confettiImages.length)]);
                imageView.setImageDrawable(drawable);
                confettiView.addView(imageView);
                // Random.nextInt throws for a bound of 0, so the view must already have a positive
                // measured width when confetti starts.
                imageView.setTranslationX(random.nextInt(confettiView.getMeasuredWidth()));
                // Starting at -100 px puts the piece above the top edge before it falls.
                imageView.setTranslationY(-100.0f);
                // nextInt(3) gives 0, 1 or 2, so alpha is 0.3, 0.4 or 0.5.
                imageView.setAlpha((random.nextInt(3) / 10.0f) + 0.3f);
                int measuredWidth = confettiView.getMeasuredWidth() / 10;
                int i = -measuredWidth;
                // The drift is uniform in [-w/10, w/10]. For example, a width of 500 gives
                // measuredWidth 50 and i = -50, so nextInt(101) - 50 yields -50 to 50 px.
                float nextInt = random.nextInt((measuredWidth + 1) - i) + i;
                float translationX = imageView.getTranslationX() + nextInt;
                // The duration falls between 1200 and 1699 ms.
                int nextInt2 = random.nextInt(500) + 1200;
                // The linear interpolator keeps the fall speed constant. translationY ends at the
                // view's measured height, its bottom edge, and the rotation is 0 to 359 degrees.
                ViewPropertyAnimator listener = imageView.animate().setDuration((long) nextInt2).translationY((float) confettiView.getMeasuredHeight()).setInterpolator(new LinearInterpolator()).translationX(translationX).rotation((float) random.nextInt(360)).setListener(new ConfettiEndListener(confettiView, imageView));
                listener.start();
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
                // Errors while spawning confetti are ignored.
            }
        }));
        // Stops spawning confetti after a delay. The delay value was lost; 3000 ms is a picked value.
        CompositeSubscription compositeSubscription = this.subscriptions;
        Observable observable = ScalarSynchronousObservable.create(true);
        Scheduler computation = Schedulers.computation();
        compositeSubscription.add(observable.delay(3000, TimeUnit.MILLISECONDS, computation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                // This clears both subscriptions, including this timer's own. Pieces already
                // animating still finish their fall.
                ConfettiView.this.subscriptions.clear();
            }
        }));
    }
}
