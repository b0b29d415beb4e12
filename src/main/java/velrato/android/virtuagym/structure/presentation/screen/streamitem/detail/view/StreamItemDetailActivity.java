/*
 * Screen showing one stream item with its comments and an input for adding a comment. The static
 * factories put the item kind, id and optionally the whole item as JSON into the Intent. onCreate
 * injects dependencies and views and sets up the list. It then either shows the JSON item at once
 * or loads the item by id, handing the result to the presenter's subscribers. The presenter calls
 * back through the View methods below to fill the list, toggle the send button and keyboard, and
 * report errors. Like and comment count events are followed only between onResume and onPause,
 * while loads and sends stay in presenter.subscriptions until onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.color.ColorUtils;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.KeyboardResizer;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.CommentSender;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.SingleItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItemDataSources;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.CommentCountSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.DismissSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.LikeCountSubscriber;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenter;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamUpdateSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StreamItemDetailActivity extends BaseActivity implements StreamItemPresenter.View {

    StreamItemPresenter presenter;
    KeyboardHelper keyboardHelper;

    /**
     * Filled by ButterKnife.inject in onCreate.
     */
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.swipe_refresh) BrandAwareSwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.send_comment_container) View mSendCommentContainer;
    @InjectView(R.id.send_comment_text) EditText mSendCommentInput;
    @InjectView(R.id.send_comment_button) BrandAwareImageView mSendCommentButton;

    private StreamItemDetailAdapter mAdapter;
    /**
     * Holds the like and comment count subscriptions. It is cleared, not unsubscribed, on pause,
     * so it can take new ones on the next resume.
     */
    private final CompositeSubscription countEvents = new CompositeSubscription();

    /**
     * Picks MESSAGE or SOCIAL_UPDATE from socialUpdate.derivedFromMessage and keys the intent by
     * updateId. It also adds the whole item as JSON, so the screen can show it without loading.
     */
    public static Intent createIntent(Context context, velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem msg) {
        Intent intent = createIntentWithType(context, msg.socialUpdate.derivedFromMessage ? velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.MESSAGE : velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.SOCIAL_UPDATE, msg.socialUpdate.updateId);

        intent.putExtra("extra_entity_json", new Gson().toJson(msg));

        return intent;
    }

    /**
     * Opens a message by id alone, with no JSON extra.
     */
    public static Intent createMessageIntent(Context context, int id) {
        return createIntentWithType(context, velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.MESSAGE, id);
    }

    @NonNull
    private static Intent createIntentWithType(Context context, velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind type, int id) {
        // The three extra keys written here are the ones getItemType, getItemId and getWidget read
        // back.
        Intent intent = new Intent(context, StreamItemDetailActivity.class);
        intent.putExtra("extra_entity_type", type);
        intent.putExtra("extra_entity_id", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_item_detail);

        new KeyboardResizer(this);

        // Must run before presenter or keyboardHelper are used below; both are null until injected.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        // Runs after setContentView, since the views are looked up in the inflated layout.
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(mToolbar);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh asks the presenter to reload the item.
                presenter.loadStreamItem();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new StreamItemDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The view must be set first, because the steps below read the intent through
        // presenter.view.
        presenter.view = this;
        StreamItemDataSources dataSources = presenter.dataSource;
        velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem widget = presenter.view.getWidget();
        // Without JSON in the intent, widgetMapper keeps its current value and, if null, the item is
        // loaded by id below.
        if (widget != null) {
            // A JSON item from the intent is converted and stored on the shared data source,
            // replacing any earlier value.
            dataSources.widgetMapper = StreamItemDataSources.toStreamItemWidget(widget.socialUpdate);
        }
        StreamUpdateSubscriber onItemsLoaded = new StreamUpdateSubscriber(presenter);
        int itemId = presenter.view.getItemId();
        Single observable;
        // Use the item passed with the intent when there is one, else load it
        if (dataSources.widgetMapper != null) {
            // The stored item is wrapped in a one-element list and emitted synchronously on
            // subscribe, so onItemsLoaded runs before onCreate returns.
            List list = new ArrayList<>();
            list.add(dataSources.widgetMapper);
            observable = ScalarSynchronousSingle.create(list);
        } else {
            // subscribeOn moves the load to the io scheduler wherever it sits in the chain.
            // observeOn comes before map, so SingleItemMapper and the subscribers run on the main
            // thread.
            observable = dataSources.dataRepository.loadUpdate(itemId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(new SingleItemMapper(dataSources));
        }
        // Added to the same set that onDestroy clears.
        Subscription subscription = observable.subscribe(onItemsLoaded, presenter.new ErrorSubscriber());
        presenter.subscriptions.add(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Count events are followed only while the screen is in front, and a new subscriber is
        // made on every resume.
        countEvents.add(StreamItemEvents.subscribeLikes(new LikeCountSubscriber(presenter)));
        countEvents.add(StreamItemEvents.subscribeComments(new CommentCountSubscriber(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear unsubscribes both but keeps the composite usable; unsubscribe would make later
        // adds unsubscribe at once.
        countEvents.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The initial load and any pending comment send run on while the screen is paused.
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the closing transition uses these animations.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final int getItemId() {
        // Returns 0 when the intent carries no id.
        return getIntent().getIntExtra("extra_entity_id", 0);
    }

    @Override
    public final velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind getItemType() {
        // Returns null when the extra is missing, for example on an intent not built by these
        // factories.
        return (velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind) getIntent().getSerializableExtra("extra_entity_type");
    }

    @Override
    @Nullable
    public final velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem getWidget() {
        Intent intent = getIntent();
        String itemJson = intent.getStringExtra("extra_entity_json");

        // TextUtils.isEmpty covers both a missing extra and an empty string; the JSON is parsed
        // again on each call.
        if (!TextUtils.isEmpty(itemJson)) {
            Gson gson = new Gson();
            velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem streamItem = gson.fromJson(itemJson, velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.class);
            return streamItem;
        } else {
            return null;
        }
    }

    @Override
    public final void showItems(List<SortableItem> items) {
        mAdapter.setItems(items);
    }

    @Override
    public final void hideContentLoader() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void hideLoading() {
        mSendCommentButton.setClickable(true);
        // Restores the brand tint and the clickability that disableSendButton took away.
        mSendCommentButton.applyColorFilter(mSendCommentButton.brand.getColor());
    }

    @Override
    public final void disableSendButton() {
        mSendCommentButton.setClickable(false);
        // Called before each send to block repeat taps, shown with a darker brand tint;
        // hideLoading undoes both.
        mSendCommentButton.applyColorFilter(ColorUtils.darken(mSendCommentButton.brand.getColor(), 75));
    }

    @Override
    public final void hideKeyboard() {
        keyboardHelper.hideKeyboard(mSendCommentInput.getWindowToken());
    }

    @Override
    public final void hideComments() {
        // Hides the whole input row, both the field and the button.
        mSendCommentContainer.setVisibility(View.GONE);
    }

    @Override
    public final void showComments() {
        mSendCommentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final String getCommentText() {
        Editable text = mSendCommentInput.getText();
        // Null text becomes an empty string, which onSendCommentButtonClicked treats as nothing to
        // send.
        return text == null ? "" : text.toString();
    }

    /**
     * With 5 rows in the adapter this scrolls to position 4, the last one.
     */
    @Override
    public final void scrollToLastComment() {
        // Scroll to bottom
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public final void clearCommentInput() {
        mSendCommentInput.setText("");
    }

    @Override
    public final void showError() {
        Toast.makeText(this, getString(R.string.social_error_cant_comment), Toast.LENGTH_SHORT).show();
    }

    /**
     * Wired by the generated view injector through a debounced listener.
     */
    @OnClick(R.id.send_comment_button)
    public void onSendCommentButtonClicked() {
        String comment = presenter.view.getCommentText();
        // Only a zero-length string is skipped; text made only of whitespace is still sent.
        if (!comment.isEmpty()) {
            presenter.view.disableSendButton();
            DismissSubscriber onError = new DismissSubscriber(presenter);
            CommentSender commentSender = presenter.commentSender;
            velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind type = presenter.view.getItemType();
            int itemId = presenter.view.getItemId();
            // Default for a type that is neither MESSAGE nor SOCIAL_UPDATE, null included: a
            // single that emits null at once.
            Single observable = ScalarSynchronousSingle.create((Object) null);
            if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.MESSAGE) {
                observable = commentSender.commentOnMessage(itemId, comment);
            } else if (type == velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem.MessageKind.SOCIAL_UPDATE) {
                observable = commentSender.commentOnSocialUpdate(itemId, comment);
            }
            // The send runs on io, and either ResponseSubscriber or the DismissSubscriber error
            // handler then runs on the main thread.
            Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.new ResponseSubscriber(), onError);
            // Tracked in presenter.subscriptions, so closing the screen also drops a pending send.
            presenter.subscriptions.add(subscription);
        }
    }
}
