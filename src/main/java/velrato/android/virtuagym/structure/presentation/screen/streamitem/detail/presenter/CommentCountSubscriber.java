/*
 * Opens the profile of the user id it receives, through the presenter's navigator; a null Integer
 * throws when unboxed.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

public final class CommentCountSubscriber implements rx.functions.Action1<Integer> {

    final StreamItemPresenter presenter;

    public CommentCountSubscriber(StreamItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Integer userId) {
        presenter.navigator.openUserProfile(userId.intValue());
    }
}
