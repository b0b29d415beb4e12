/*
 * Kotlin one-argument function that takes a list, keeps only its LinkedActivityItem elements in
 * their original order, and wraps them in a SelectableActivityGroup; one shared, stateless
 * INSTANCE serves every caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivityGroupMapper extends Lambda implements Function1 {
    public static final ActivityGroupMapper INSTANCE = new ActivityGroupMapper();

    @Override
    public final Object invoke(Object input) {
        List items = (List) input;
        Collection linkedItems = new ArrayList();
        for (Object item : items) {
            if (item instanceof LinkedActivityItem) {
                linkedItems.add(item);
            }
        }

        return new SelectableActivityGroup((List) linkedItems);
    }

    ActivityGroupMapper() {
        // Kotlin's Lambda base class takes the function's arity, which is one here.
        super(1);
    }
}
