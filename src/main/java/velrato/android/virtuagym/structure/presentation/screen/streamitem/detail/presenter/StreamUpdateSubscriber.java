/*
 * Reacts to an updated item list by starting an asynchronous reload, showing the received items
 * right away, and logging a STREAM_UPDATE screen event. When the reload finishes, its bundle
 * reaches showItems again through DataBundleSubscriber.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

import java.util.List;

import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class StreamUpdateSubscriber implements rx.functions.Action1<List<SortableItem>> {

    final StreamItemPresenter presenter;

    public StreamUpdateSubscriber(StreamItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(List<SortableItem> items) {
        presenter.loadStreamItem();
        presenter.view.showItems(items);
        presenter.analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.STREAM_UPDATE));
    }
}
