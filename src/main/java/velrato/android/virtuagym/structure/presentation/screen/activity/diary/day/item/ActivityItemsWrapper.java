/*
 * A stateless function object: it scans the run once in order and hands the list it builds
 * straight to a new DiaryLinkedActivityItem.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function passed to LinkedItemGrouper. It wraps a run of rows as one DiaryLinkedActivityItem that holds only
 * the ActivityListItem entries.
 */
final class ActivityItemsWrapper extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance is shared; DayItemsLoader passes it to
     * LinkedItemGrouper.
     */
    public static final ActivityItemsWrapper instance = new ActivityItemsWrapper();

    @Override
    public final Object invoke(Object items) {
        Iterable source = (Iterable) items;
        Collection destination = (Collection) new ArrayList();
        // A run with no ActivityListItem yields a wrapper around an empty list.
        for (Object item : source) {
            if (item instanceof ActivityListItem) {
                destination.add(item);
            }
        }
        return new DiaryLinkedActivityItem((List) destination);
    }

    ActivityItemsWrapper() {
        // Arity 1 for Kotlin's Lambda base, matching invoke's single argument.
        super(1);
    }
}
