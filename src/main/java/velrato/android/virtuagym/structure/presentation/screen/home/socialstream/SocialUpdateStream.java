/*
 * Relays social-update audience values between parts of the app through one static PublishSubject.
 * publishContent pushes a value, and subscribeToContent registers an action through the inherited
 * subscribeOnIo. Because the subject is static, every caller shares it, and a subscriber receives
 * only the values published after it subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.socialstream;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;

import rx.Subscription;

public final class SocialUpdateStream extends AsyncHelper {
    public static final Companion Companion = new Companion((byte) 0);
    private static final rx.subjects.PublishSubject<SocialUpdateService.UpdateAudience> contentSubject = rx.subjects.PublishSubject.create();

    public static Subscription subscribeToContent(rx.functions.Action1<SocialUpdateService.UpdateAudience> action) {
        Subscription mVar = subscribeOnIo(contentSubject, action);
        return mVar;
    }

    public static void publishContent(SocialUpdateService.UpdateAudience updateAudience) {
        contentSubject.onNext(updateAudience);
    }

    public static final class Companion {
        private Companion() {
        }

        // Synthetic constructor used for the static instance
        public Companion(byte marker) {
            this();
        }
    }
}
