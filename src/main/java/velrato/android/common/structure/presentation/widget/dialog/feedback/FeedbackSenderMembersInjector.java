/*
 * Dagger members injector that sets FeedbackSender.context from a Provider on each injectMembers
 * call. The context is whatever the provider returns at that moment.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackSenderMembersInjector implements MembersInjector<FeedbackSender> {
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(FeedbackSender instance) {
        // A null instance is rejected with a NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = this.contextProvider.get();
    }

    private FeedbackSenderMembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<FeedbackSender> create(Provider<Context> contextProvider) {
        return new FeedbackSenderMembersInjector(contextProvider);
    }
}
