/*
 * Drives a banner carousel: when a list of banners arrives, the handler tells the view whether to
 * show content or an empty state, hands it the list, records the count and restarts rotation.
 * Rotation ticks every five seconds, delivered on the Android main thread, and advances the view
 * one page, wrapping to the first after the last. The presenter's view field must be set before
 * rotation starts, since each tick calls it.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerItem;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ClubBannerPresenter {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Delay before the first page change and between later ones; Observable.interval waits one
     * full period before its first tick.
     */
    private static long rotationIntervalMillis = 5000L;

    public interface PresenterView {
        void showEmptyState();
        void showPage(int position);
        void showBanners(List<ClubBannerItem> banners);
        void showContent();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte unused) {
            this();
        }
    }

    /**
     * Callback for a loaded banner list; it holds its own view reference, separate from the
     * presenter's view field.
     */
    public static final class BannersLoadedHandler implements Function1<List<ClubBannerItem>, Unit> {
        private final ClubBannerPresenter presenter;
        private final PresenterView view;

        public BannersLoadedHandler(ClubBannerPresenter presenter, PresenterView view) {
            this.presenter = presenter;
            this.view = view;
        }

        @Override
        public Unit invoke(List<ClubBannerItem> banners) {
            // An empty list still reaches showBanners and sets count to 0, so startRotation then
            // only stops any running rotation.
            if (banners.isEmpty()) {
                view.showEmptyState();
            } else {
                view.showContent();
            }

            view.showBanners(banners);

            presenter.count = banners.size();
            presenter.startRotation();
            return Unit.INSTANCE;
        }
    }

    // Cycles through the banner pages periodically when there is more than one banner.
    public final void startRotation() {
        // Stopping first keeps a second load from leaving two timers advancing the same position.
        stopRotation();

        if (count > 1) {
            subscription = Observable
                    .interval(rotationIntervalMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Action1<Object>) tick -> {
                        // Advances one page per tick, resetting to 0 after the last page
                        // (count - 1).
                        if (position < count - 1) {
                            position++;
                        } else {
                            position = 0;
                        }
                        view.showPage(position);
                    });
        }
    }

    public final void stopRotation() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Inject public ClubBannerSource source;
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public PresenterView view;

    private Subscription subscription;

    /**
     * Number of banners from the last load; rotation runs only when it is above 1.
     */
    private int count;
    /**
     * Current page index; not reset when a new list loads, but the wrap check sends any value at
     * or past the last page back to 0.
     */
    private int position;
}
