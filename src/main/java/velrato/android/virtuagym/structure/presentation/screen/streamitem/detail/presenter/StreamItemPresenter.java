/*
 * Drives the social update detail screen. loadStreamItem reads the item kind and id from the view
 * and builds one Single for the update and one for its comments. It zips them with DetailCombiner
 * on the io scheduler and delivers the DataBundle on the Android main thread to
 * DataBundleSubscriber, or a failure to ErrorSubscriber. ResponseSubscriber handles the reply to a
 * sent comment by reloading the whole item.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

import android.os.Handler;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.comment.Comment;
import velrato.android.common.structure.domain.model.message.Message;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.CommentSender;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItemDataSources;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Presenter for the social update detail view.
 */
public final class StreamItemPresenter {
    
    public interface View {
        String getCommentText();
        int getItemId();
        velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind getItemType();
        void hideContentLoader();
        void hideLoading();
        void showError();
        void hideKeyboard();
        void clearCommentInput();
        @Nullable
        velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem getWidget();
        void disableSendButton();
        void hideComments();
        void showComments();
        void scrollToLastComment();
        void showItems(List<SortableItem> dataBundle);
    }
    
    public StreamItemDataSources dataSource;
    public CommentSender commentSender;
    public StreamItemEvents streamItemEvents;

    /**
     * This field is not injected. It must be assigned before loadStreamItem or any subscriber
     * callback runs, because all of them dereference it.
     */
    public View view;

    Navigator navigator;
    AnalyticsLogger analyticsLogger;

    /**
     * Every loadStreamItem call adds one subscription here, so repeated reloads pile up entries
     * until the composite is cleared or unsubscribed.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void loadStreamItem() {
        
        StreamItemDataSources sources = dataSource;
        final velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind type = view.getItemType();
        final int id = view.getItemId();

        // This Single emits null when the kind is neither MESSAGE nor SOCIAL_UPDATE, and that null
        // still passes through DetailLoader below.
        Single mainObservable = ScalarSynchronousSingle.create((Object) null);

        if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.MESSAGE) {
            mainObservable = sources.messageRepository.getMessage(id)
                    .map(new rx.functions.Func1() {
                        @Override
                        public final Object call(Object message) {
                            return ((Message) message).toSocialUpdate(true);
                        }
                    });
        } else if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.SOCIAL_UPDATE) {
            mainObservable = sources.socialUpdateRepository.loadUpdate(id);
        }

        // Chains the save step so the update is stored before DetailCombiner sees it; an error in
        // loading or saving ends the zip in ErrorSubscriber.
        mainObservable = mainObservable.flatMap((rx.functions.Func1)sources.new DetailLoader());
        
        // An already known social update takes the place of the loaded one
        if (sources.widgetMapper != null) {
            // The load-and-save chain built above is dropped without ever being subscribed, so no
            // request and no save happen; comments are still fetched.
            mainObservable = ScalarSynchronousSingle.create(sources.widgetMapper.socialUpdate);
        }

        // Mirrors the main source: message comments or update comments by id, and a single null
        // for any other kind.
        Single commentObservable = ScalarSynchronousSingle.create((Object) null);
        if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.MESSAGE) {
            commentObservable = sources.commentRepository.getCommentsForMessage(id);
        } else if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.SOCIAL_UPDATE) {
            commentObservable = sources.commentRepository.getComments(id);
        }

        // zip emits once both sides have emitted. A failed comment request is replaced with an
        // empty list, so the update still shows without comments, while a failed update request
        // reaches ErrorSubscriber. Work is subscribed on the io scheduler and results are observed
        // on the main thread, where the view is touched.
        Subscription subscription = Single.zip(mainObservable, commentObservable.onErrorResumeNext(ScalarSynchronousSingle.create((Object) new ArrayList<Comment>())),
                sources.new DetailCombiner())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DataBundleSubscriber(), new ErrorSubscriber());
        subscriptions.add(subscription);
    }

    public final class ErrorSubscriber extends ErrorAction {
        @Override
        public final void call(Throwable throwable) {
            // Both the logging and the hiding of the content loader run through logError, so the
            // overridden version handles every error delivered here.
            logError(throwable);
        }

        @Override
        public final void logError(Throwable throwable) {
            super.logError(throwable);
            // hideLoading is not called here, unlike in ResponseSubscriber and DismissSubscriber.
            view.hideContentLoader();
        }
    }

    /**
     * Shows the combined items, then shows or hides the comment section from the bundle's flag,
     * and hides the content loader last.
     */
    private final class DataBundleSubscriber implements rx.functions.Action1 {
        @Override
        public final void call(Object dataBundle) {
            StreamItemDataSources.DataBundle bundle = (StreamItemDataSources.DataBundle) dataBundle;
            view.showItems(bundle.items);
            if (bundle.commentsAllowed) {
                view.showComments();
            } else {
                view.hideComments();
            }
            view.hideContentLoader();
        }
    }

    /**
     * On success (a comment was sent), reloads the item, clears the input and scrolls to the new comment; on failure, shows only
     * the error. Loading is hidden in both cases.
     */
    public final class ResponseSubscriber implements rx.functions.Action1 {
        @Override
        public final void call(final Object response) {
            view.hideLoading();
            // The response is cast to ApiResponse, so a value of any other type throws
            // ClassCastException.
            if (((ApiResponse) response).isSuccess()) {
                loadStreamItem();
                view.clearCommentInput();
                view.hideKeyboard();
                // new Handler() binds to the calling thread's Looper, and the main thread, where
                // results are observed, has one. The scroll runs 500 ms later, whether or not the
                // reload started above has delivered by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        view.scrollToLastComment();
                    }
                }, 500);
            } else {
                view.showError();
            }
        }
    }
}
