/*
 * Binds the detail activity's views by id. inject looks up six views in the source through the
 * ButterKnife finder, casts them into the activity's fields and wires the send button to
 * onSendCommentButtonClicked. reset nulls the same six fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class StreamItemDetailActivity$$ViewInjector<T extends StreamItemDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target,
                                 Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so every one of these views must exist.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar =
                finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.swipe_refresh,
                "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder
                .castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView =
                finder.castView(view, R.id.list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.send_comment_container,
                "field 'mSendCommentContainer'");
        // The container is stored as a plain View, so no cast is needed.
        target.mSendCommentContainer = view;
        view = finder.findRequiredView(source, R.id.send_comment_text, "field 'mSendCommentInput'");
        target.mSendCommentInput =
                finder.castView(view, R.id.send_comment_text, "field 'mSendCommentInput'");
        view = finder.findRequiredView(source, R.id.send_comment_button,
                "field 'mSendCommentButton' and method 'onSendCommentButtonClicked'");
        target.mSendCommentButton =
                finder.castView(view, R.id.send_comment_button, "field 'mSendCommentButton'");
        // The debouncing listener drops extra taps that arrive in quick succession, so a double
        // tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onSendCommentButtonClicked();
            }
        });
    }

    @Override public void reset(T target) {
        // Clearing the fields stops the activity from holding on to views after they are unbound.
        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSendCommentContainer = null;
        target.mSendCommentInput = null;
        target.mSendCommentButton = null;
    }
}
