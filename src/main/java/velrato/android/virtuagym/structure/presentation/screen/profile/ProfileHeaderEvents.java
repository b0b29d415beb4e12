/*
 * Provides three process-wide publish-subscribe channels for the profile header: header item
 * actions, bitmaps and header updates. Each publish method pushes an item straight into its
 * subject. Each subscribe method passes that subject and the callback to the inherited
 * subscribeOnIo and returns the Subscription, which the caller unsubscribes to stop receiving
 * items.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.Subscription;

/**
 * Static event bus for profile header actions, bitmaps and header updates.
 */
public final class ProfileHeaderEvents extends AsyncHelper {

    /**
     * The subjects are static, so every caller shares them whatever instance it holds. A
     * PublishSubject replays nothing, so a subscriber sees only items published after it
     * subscribed.
     */
    private static final rx.subjects.PublishSubject<ProfileHeaderItem> headerActions = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Bitmap> bitmaps = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ProfileHeaderItem> headerUpdates = rx.subjects.PublishSubject.create();

    public static void publishHeaderAction(ProfileHeaderItem action) {
        headerActions.onNext(action);
    }

    public static Subscription subscribeHeaderAction(rx.functions.Action1<ProfileHeaderItem> onNext) {
        return subscribeOnIo(headerActions, onNext);
    }

    public static void publishBitmap(Bitmap action) {
        bitmaps.onNext(action);
    }

    public static Subscription subscribeBitmap(rx.functions.Action1<Bitmap> onNext) {
        return subscribeOnIo(bitmaps, onNext);
    }

    public static void publishHeaderUpdate(ProfileHeaderItem action) {
        headerUpdates.onNext(action);
    }

    public static Subscription subscribeHeaderUpdate(rx.functions.Action1<ProfileHeaderItem> onNext) {
        return subscribeOnIo(headerUpdates, onNext);
    }
}
