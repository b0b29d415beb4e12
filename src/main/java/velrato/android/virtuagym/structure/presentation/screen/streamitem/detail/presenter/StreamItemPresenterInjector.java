/*
 * Fills five StreamItemPresenter fields from Dagger providers. create forwards its arguments to
 * the private constructor in the same order, with the events provider second, which differs from
 * the order the fields are declared in. The constructor asserts each provider is non-null when
 * assertions are enabled, and injectMembers asks every provider for a fresh value on each call.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.CommentSender;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItemDataSources;

public final class StreamItemPresenterInjector implements MembersInjector<StreamItemPresenter> {
    private final Provider<StreamItemDataSources> dataSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<CommentSender> commentSenderProvider;
    private final Provider<StreamItemEvents> streamItemEventsProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * All five provider types differ, so swapping two positions in create's call to this
     * constructor would not compile.
     */
    private StreamItemPresenterInjector(
            Provider<StreamItemDataSources> dataSourceProvider,
            Provider<StreamItemEvents> streamItemEventsProvider,
            Provider<Navigator> navigatorProvider,
            Provider<CommentSender> commentSenderProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider) {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert streamItemEventsProvider != null;
        this.streamItemEventsProvider = streamItemEventsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert commentSenderProvider != null;
        this.commentSenderProvider = commentSenderProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public final void injectMembers(StreamItemPresenter instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataSource = this.dataSourceProvider.get();
        instance.streamItemEvents = this.streamItemEventsProvider.get();
        // navigator and analyticsLogger are package-private in the presenter, so assigning them
        // works only because this injector is in the same package. The view and subscriptions
        // fields are left untouched.
        instance.navigator = this.navigatorProvider.get();
        instance.commentSender = this.commentSenderProvider.get();
        instance.analyticsLogger = this.analyticsLoggerProvider.get();
    }

    public static MembersInjector<StreamItemPresenter> create(Provider<StreamItemDataSources> dataSourceProvider, Provider<StreamItemEvents> streamItemEventsProvider, Provider<Navigator> navigatorProvider, Provider<CommentSender> commentSenderProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new StreamItemPresenterInjector(dataSourceProvider, streamItemEventsProvider, navigatorProvider, commentSenderProvider, analyticsLoggerProvider);
    }
}
