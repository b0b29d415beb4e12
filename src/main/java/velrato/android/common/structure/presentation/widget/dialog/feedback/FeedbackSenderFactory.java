/*
 * Dagger factory that builds a FeedbackSender with its no-argument constructor and then passes it
 * to the members injector. Each get() call therefore returns a new instance whose context is
 * already set.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedbackSenderFactory implements Factory<FeedbackSender> {
    private final MembersInjector<FeedbackSender> membersInjector;

    @Override
    public final FeedbackSender get() {
        FeedbackSender instance = new FeedbackSender();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private FeedbackSenderFactory(MembersInjector<FeedbackSender> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FeedbackSender> create(MembersInjector<FeedbackSender> membersInjector) {
        return new FeedbackSenderFactory(membersInjector);
    }
}
