package velrato.android.virtuagym.ui.challenge.detail;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ChallengeItemMapper<T, R> implements Func1<T, R> {
    public static final ChallengeItemMapper MAPPER = new ChallengeItemMapper();

    /**
     * Expects a List of SocialUpdate and returns a new ArrayList of StreamItem in the same order.
     * An empty list gives an empty result. A null element throws.
     */
    @Override
    public final Object call(Object obj) {
        Iterable<SocialUpdate> iterable = (List) obj;
        Collection arrayList = new ArrayList();
        for (SocialUpdate socialUpdate : iterable) {
            Intrinsics.checkExpressionValueIsNotNull(socialUpdate, "it");
            arrayList.add(new StreamItem(socialUpdate));
        }
        return (List) arrayList;
    }
}
