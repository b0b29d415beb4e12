package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import kotlin.c.b.e;
import kotlin.c.b.f;

/**
 * Sets the loaded likers text on the view captured when bind started the load, then hides the
 * likers loading indicator.
 */
final class StreamItemPresenter$LikersTextLoaded extends f implements kotlin.c.a.b_2 {
    final StreamItemPresenter.StreamItemView view;

    @Override
    public final Object a(Object o) {
        String text = (String) o;
        StreamItemPresenter.StreamItemView likersView = view;
        e.a(text, "it");
        likersView.setLikersText(text);
        view.hideLikersLoading();
        return kotlin.c_2.a;
    }

    StreamItemPresenter$LikersTextLoaded(StreamItemPresenter.StreamItemView view) {
        super(1);
        this.view = view;
    }
}
