package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loaded likers text on the view captured when bind started the load, then hides the
 * likers loading indicator.
 */
final class StreamItemPresenter$LikersTextLoaded extends Lambda implements kotlin.jvm.functions.Function1 {
    final StreamItemPresenter.StreamItemView view;

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        StreamItemPresenter.StreamItemView likersView = view;
        Intrinsics.checkExpressionValueIsNotNull(text, "it");
        likersView.setLikersText(text);
        view.showLikersButton();
        return kotlin.Unit.INSTANCE;
    }

    StreamItemPresenter$LikersTextLoaded(StreamItemPresenter.StreamItemView view) {
        super(1);
        this.view = view;
    }
}
