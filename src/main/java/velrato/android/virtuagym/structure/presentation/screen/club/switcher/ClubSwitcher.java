/*
 * A process-wide click bus for club items: emitItemClicked pushes an item into one static
 * PublishSubject, and subscribeItemClicked attaches an action through the inherited subscribeOnIo
 * helper. Because the subject is static, all instances share it. Subscribers receive only items
 * emitted after they subscribe.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;

import rx.Subscription;
import rx.functions.Action1;

public final class ClubSwitcher extends AsyncHelper {
    private static final rx.subjects.PublishSubject<ClubItem> itemClicked = rx.subjects.PublishSubject.create();

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final Companion Companion = new Companion((byte) 0);

    public static void emitItemClicked(ClubItem clubItem) {
        itemClicked.onNext(clubItem);
    }

    public static Subscription subscribeItemClicked(Action1<ClubItem> action) {
        return subscribeOnIo(itemClicked, action);
    }
}
