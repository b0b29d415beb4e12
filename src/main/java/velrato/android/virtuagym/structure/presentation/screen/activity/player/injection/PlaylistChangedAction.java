/*
 * Rx action that runs each time the playlist moves to another item. It refreshes the toolbar title
 * and the instructions state for that item's activity through showActivity.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;

import rx.functions.Action1;

public final class PlaylistChangedAction<T> implements Action1 {
    final ActivityPlayerPresenter presenter;

    public PlaylistChangedAction(ActivityPlayerPresenter activityPlayerPresenter) {
        this.presenter = activityPlayerPresenter;
    }

    @Override
    public final void call(Object obj) {
        PlaylistItem item = (PlaylistItem) obj;
        ActivityPlayerPresenter.showActivity(this.presenter, item.activityInfo);
    }
}
