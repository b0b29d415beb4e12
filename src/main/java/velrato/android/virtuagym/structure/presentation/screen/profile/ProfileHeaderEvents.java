package velrato.android.virtuagym.structure.presentation.screen.profile;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.m;

/**
 * Static event bus for profile header actions, bitmaps and header updates.
 */
public final class ProfileHeaderEvents extends AsyncHelper {

    /**
     * The three streams are static, so every publisher and subscriber in the process shares them.
     * Header actions and header updates are separate streams of the same item type.
     */
    private static final rx.f.a_2<ProfileHeaderItem> headerActions = rx.f.a_2.c();
    private static final rx.f.a_2<Bitmap> bitmaps = rx.f.a_2.c();
    private static final rx.f.a_2<ProfileHeaderItem> headerUpdates = rx.f.a_2.c();

    public static void publishHeaderAction(ProfileHeaderItem action) {
        headerActions.a(action);
    }

    /**
     * Subscribers to one stream never see items published on the other two.
     */
    public static m subscribeHeaderAction(rx.b.b_2<ProfileHeaderItem> onNext) {
        return subscribeOnIo(headerActions, onNext);
    }

    public static void publishBitmap(Bitmap action) {
        bitmaps.a(action);
    }

    public static m subscribeBitmap(rx.b.b_2<Bitmap> onNext) {
        return subscribeOnIo(bitmaps, onNext);
    }

    public static void publishHeaderUpdate(ProfileHeaderItem action) {
        headerUpdates.a(action);
    }

    public static m subscribeHeaderUpdate(rx.b.b_2<ProfileHeaderItem> onNext) {
        return subscribeOnIo(headerUpdates, onNext);
    }
}
