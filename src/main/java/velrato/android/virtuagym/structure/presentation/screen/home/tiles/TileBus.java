/*
 * Broadcasts HomeTile values through one static PublishSubject: publish pushes a tile in, and
 * subscribe attaches an action through the inherited subscribeOnIo helper.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;

import rx.Subscription;

public final class TileBus extends AsyncHelper {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the tiles published after it
     * subscribed.
     */
    private static final rx.subjects.PublishSubject<HomeTile> subject = rx.subjects.PublishSubject.create();

    public static void publish(HomeTile tile) {
        subject.onNext(tile);
    }

    public static Subscription subscribe(rx.functions.Action1<HomeTile> action) {
        return subscribeOnIo(subject, action);
    }
}
